package unnamed;

import app.tandem.foyer.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.Unit;

/**
 * The today route's screen: the household's day as ShelfContentLambda's list (title and day,
 * overdue, today's to-dos or the empty-day text, coming days, divider, today's done ones, "more
 * later"), with the load's or an action's failure and Retry above it. A row's tap
 * opens task/{id}; its done control completes (Undo in the root's snackbar) or reopens the occurrence.
 */
public final class TodayScreen {
    private TodayScreen() {
    }

    /** The screen, with its model remembered for as long as it is shown. */
    public static void show(AppContainer container, NavHostController navController, Composer composer) {
        composer.startReplaceGroup(-1745327431);
        Object remembered = composer.rememberedValue();
        // The model is built on the first composition only; later recompositions reuse the
        // remembered one.
        if (remembered == Composer.EMPTY) {
            remembered = new TodayViewModel(container.repository, composer.getRoot().scope,
                    DoneUndo.of(container, composer));
            composer.updateRememberedValue(remembered);
        }
        QuickAddBar.show(container, navController, composer);
        content((TodayViewModel) remembered, navController, Locale.getDefault(), composer);
        composer.endGroup(false);
    }

    /** The screen for a given model. */
    public static void content(TodayViewModel model, NavHostController navController, Locale locale, Composer composer) {
        composer.startReplaceGroup(-1745327432);
        ShelfSections sections = (ShelfSections) model.sections.getValue();
        ShelfState state = (ShelfState) model.state.getValue();
        LinkedHashMap users = (LinkedHashMap) model.users.getValue();
        Integer error = (Integer) model.error.getValue();
        UiElement column = composer.openElement("layout");
        column.put("layout", "column");
        // This group opens and closes even with no error, so what follows keeps the same place in
        // the composition.
        composer.startReplaceGroup(-1745327433);
        if (error != null) {
            UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(error, composer), null, composer, 0, 2);
            // Retry clears the error before loading again.
            Buttons.textButton(() -> model.retry(), null, true, null, null, null,
                    new ComposableBlock(-1745327434, true, new ShelfItems(null, (byte) 5)), composer, 0, 0);
        }
        composer.endGroup(false);
        SuspendSink open = item -> {
            // The route is task/ followed by the occurrence's id.
            NavHostController.navigateTo(navController, "task/" + ((Occurrence) item).id);
            return Unit.INSTANCE;
        };
        SuspendSink done = item -> {
            model.toggleDone((Occurrence) item);
            return Unit.INSTANCE;
        };
        ChangeFlow more = () -> {
            NavHostController.navigateTo(navController, "calendar");
            return Unit.INSTANCE;
        };
        ComposableBlock title = new ComposableBlock(-1745327435, true,
                new ShelfItems(ResourceHelpers.stringResource(R.string.today_title, composer), (byte) 4));
        SectionViews.section(UiModifier.EMPTY,
                new ShelfContentLambda(sections, state, locale, title, users, open, done, more, (byte) 3),
                composer, 0);
        composer.closeElement();
        composer.endGroup(false);
    }
}
