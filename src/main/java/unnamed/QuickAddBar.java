/*
 * Draws the quick-add bar and formats the backend's reading of its text. show keeps one
 * QuickAddModel and one voice handler in the composer's remembered slots and reads the model's
 * text, preview, error and message states. It lays out the field with an optional mic, the preview
 * and status lines, and a row with the two buttons. describe turns a QuickAddResult into the
 * preview line.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import app.tandem.foyer.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The quick add on the today and tasks screens: a field whose text the backend reads into a preview
 * (title · day · time · rule), the mic when the device has a speech recognizer (its first result goes
 * into the field: DispatchingLambda case 8), "Full form" (ComposeLambdaSwitch 21: the editor's
 * new?date= for the day read) and "Add" (22: ShelfContentLambda kind 0 with the text).
 */
public final class QuickAddBar {
    /**
     * One contract for all bars; the launcher built from it starts the speech recognizer's
     * activity and hands its result to onVoice.
     */
    private static final ResultContract CONTRACT = new StartForResult();

    private QuickAddBar() {
    }

    public static void show(AppContainer container, NavHostController navController, Composer composer) {
        composer.startReplaceGroup(-1745327500);
        // Each rememberedValue call reads the group's next slot, so the model and then the handler
        // must be read in this order on every composition.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // Made once. The model observes being remembered, which starts its reading job, and
            // being forgotten, which cancels it.
            remembered = new QuickAddModel(container, composer.getRoot().scope);
            composer.updateRememberedValue(remembered);
        }
        QuickAddModel model = (QuickAddModel) remembered;
        Object handler = composer.rememberedValue();
        if (handler == Composer.EMPTY) {
            // Wraps the field's onTextChange, so a spoken result goes through the same path as
            // typed text.
            handler = new VoiceResultHandler(model.onTextChange);
            composer.updateRememberedValue(handler);
        }
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        DispatchingLambda onVoice = new DispatchingLambda(handler, model.spoken, (byte) 8);
        ResultLauncher launcher = ValueEquality.rememberResultLauncher(CONTRACT, onVoice::invoke, composer, 0);
        Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        String text = (String) model.text.getValue();
        String hint = context.getString(R.string.quick_add_hint);
        String speak = context.getString(R.string.quick_add_speak);
        // Null, so no mic shows, when no activity on the device resolves the speech intent.
        ComposableBlock mic = speech.resolveActivity(context.getPackageManager()) == null ? null
                : new ComposableBlock(-1745327501, true, (Function2<Object, Object, Object>) (c, changed) -> {
                    Buttons.iconButton(() -> {
                        launcher.launch(speech);
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, null, new ComposableBlock(-1745327502, true,
                            (Function2<Object, Object, Object>) (c2, ch2) -> {
                                IconViews.icon(new IconImage("mic"), speak, null, 0L, (Composer) c2, 0, 0);
                                return Unit.INSTANCE;
                            }), (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                });
        UiElement column = composer.openElement("layout");
        column.put("layout", "column");
        TextFields.outlinedTextField(text, model.onTextChange, SizeModifiers.fillMaxWidth(UiModifier.EMPTY, 1.0f),
                TasksScreen.label(-1745327503, hint), mic, composer);
        QuickAddResult preview = (QuickAddResult) model.preview.getValue();
        Object error = model.error.getValue();
        Object message = model.message.getValue();
        composer.startReplaceGroup(-1745327504);
        if (preview != null) {
            composer.element("text").put("text", describe(preview, context)).put("role", "preview");
        }
        for (Object line : new Object[] {error, message}) {
            if (line != null) {
                // An Integer is a string resource id; anything else, such as the backend's
                // message, is shown as its text.
                UtilityFunctions.inlineLabel(line instanceof Integer ? context.getString((Integer) line) : line.toString(),
                        null, composer, 0, 2);
            }
        }
        composer.endGroup(false);
        UiElement row = composer.openElement("layout");
        row.put("layout", "row");
        Buttons.textButton(() -> {
            // The full form opens on the preview's date, else on the repository's today as an ISO
            // date.
            NavHostController.navigateTo(navController, "new?date=" + (model.previewDate() != null ? model.previewDate()
                    : container.repository.today().toString()));
            return Unit.INSTANCE;
        }, null, true, null, null, null, content(-1745327505, (byte) 21), composer, 0, 0);
        // Rebuilt on every composition, and newKey is called each time, so the idempotency key
        // belongs to the composition the Add click came from.
        ShelfContentLambda add = new ShelfContentLambda((TaskScope) () -> model.scope.getCoroutineContext(), model,
                container.repository.today().toString(), QuickAddModel.newKey(), container,
                context.getString(R.string.quick_add_added), model.readings, context.getString(R.string.quick_add_offline));
        // Enabled only for non-blank text; the click reads model.text at that moment rather than
        // the composed text.
        Buttons.textButton(() -> add.invoke(model.text.getValue()), null, !text.isBlank(), null, null, null,
                content(-1745327506, (byte) 22), composer, 0, 0);
        // Closes the row, then the column, then the group opened at the top.
        composer.closeElement();
        composer.closeElement();
        composer.endGroup(false);
    }

    /** The preview: title · day · time · rule (every day, or every Monday and Thursday). */
    public static String describe(QuickAddResult result, Context context) {
        Locale locale = Locale.getDefault();
        List<String> parts = new ArrayList<>();
        parts.add(result.getTitle());
        if (result.getDate() != null) {
            // The date is ISO text, shown as a short weekday, day and month name in the default
            // locale.
            parts.add(LocalDate.parse(result.getDate()).format(DateTimeFormatter.ofPattern("EEE d MMM", locale)));
        }
        Integer minute = result.getStartMinute();
        // Minutes since midnight: 545 gives 545/60 = 9 and 545 % 60 = 5, so 09:05. Locale.ROOT
        // keeps the digits ASCII.
        if (minute != null) parts.add(String.format(Locale.ROOT, "%02d:%02d", minute / 60, minute % 60));
        if ("DAILY".equals(result.getFreq())) parts.add(context.getString(R.string.quick_add_daily));
        if ("WEEKLY".equals(result.getFreq())) {
            List<String> days = new ArrayList<>();
            for (String code : result.getByWeekday()) {
                for (DayOfWeek day : DayOfWeek.values()) {
                    // Each backend code is matched by name prefix, so MO gives MONDAY and TH gives
                    // THURSDAY. Days keep the order of byWeekday, and a code that matches no day
                    // adds nothing.
                    if (day.name().startsWith(code)) days.add(day.getDisplayName(TextStyle.FULL, locale));
                }
            }
            parts.add(context.getString(R.string.quick_add_weekly, String.join(", ", days)));
        }
        return String.join(" · ", parts);
    }

    private static ComposableBlock content(int key, byte kind) {
        // The button label is ComposeLambdaSwitch's content of that kind, called in
        // RowContentScope.
        ComposeLambdaSwitch label = new ComposeLambdaSwitch(kind);
        return new ComposableBlock(key, true, (Function2<Object, Object, Object>) (c, changed) ->
                label.invoke(RowContentScope.INSTANCE, c, changed));
    }
}
