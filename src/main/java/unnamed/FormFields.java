/*
 * Renders the task form's text field and repeat section onto the Composer element tree. TextInput
 * opens a field element, records its value and flags, captures the label's text and composes any
 * supporting text. RepeatEditor shows a section title, one filter chip per offered repeat type,
 * and the weekday picker for weekly or biweekly rules. Every element or group either method opens
 * is closed before it returns.
 */
package unnamed;

import app.tandem.foyer.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The task form's inputs: a labelled text field and the repeat editor (a weekly rule's weekday chips under it). */
public final class FormFields {
    /**
     * RepeatEditor indexes this by RecurrenceType ordinal, so entries must follow the enum's
     * declaration order.
     */
    private static final int[] REPEAT_LABELS = {R.string.repeat_none, R.string.repeat_daily, R.string.repeat_weekdays,
            R.string.repeat_weekly, R.string.repeat_biweekly, R.string.repeat_monthly, R.string.repeat_quarterly,
            R.string.repeat_yearly, R.string.repeat_after, R.string.repeat_custom};

    /**
     * Stateless receiver for the weekday picker, so one shared instance serves every call.
     */
    private static final FlowLayoutScope DAYS_SCOPE = new FlowLayoutScope() {
    };

    private FormFields() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, ..., label, ..., supportingText, isError, ..., singleLine, ...). */
    public static void TextInput(String value, Callback onChange, UiModifier modifier, boolean enabled, Object readOnly,
            ComposableBlock label, Object placeholder, Object leading, Object trailing, ComposableBlock supporting,
            boolean isError, Object visual, Object keyboard, Object actions, boolean singleLine, int maxLines, int minLines,
            Object interaction, Object shape, Composer composer, int changed, int changed1, int defaults) {
        // Closed at the very end, after the label holder and the supporting text.
        UiElement e = composer.openElement("field");
        e.put("value", value);
        e.put("enabled", enabled);
        // A disabled field gets no onValueChange, so typing cannot reach the caller.
        if (enabled) e.put("onValueChange", onChange);
        e.put("error", isError);
        UiModifier.applyTo(modifier, e);
        // The label is composed into a temporary layout element so that its text can be flattened
        // with allText and stored on the field as a plain string.
        UiElement labelHolder = composer.openElement("layout");
        label.invoke(composer, 0);
        composer.closeElement();
        e.put("label", labelHolder.allText());
        // Group -6 keeps the supporting slot's identity stable whether or not supporting text is
        // present.
        composer.startReplaceGroup(-6);
        if (supporting != null) supporting.invoke(composer, 0);
        composer.endGroup(false);
        composer.closeElement();
    }

    /** The repeat section: one chip per offered rule type while the type may change, then the end date if any. */
    public static void RepeatEditor(RecurrenceConfig recurrence, LocalDate dueDate, List members, boolean personal,
            boolean frequencyEditable, List repeatOptions, Callback onChange, Composer composer, int changed) {
        composer.startReplaceGroup(-7);
        SharedComponents.SectionTitle(ResourceHelpers.stringResource(R.string.field_repeat, composer), composer, 0);
        for (Object option : repeatOptions) {
            RecurrenceType type = (RecurrenceType) option;
            // With the frequency locked, only the current type's chip appears, e.g. a WEEKLY rule
            // shows just the weekly chip.
            if (!frequencyEditable && type != recurrence.type) continue;
            // Keyed by ordinal so each chip keeps its slot when other types are skipped.
            composer.startReplaceGroup(type.ordinal());
            String label = ResourceHelpers.stringResource(REPEAT_LABELS[type.ordinal()], composer);
            // Captures this iteration's type, so each chip's click reports recurrence.withType for
            // its own type through onChange.
            ChangeFlow pick = () -> onChange.invoke(recurrence.withType(type));
            Chips.filterChip(recurrence.type == type, pick, new ComposableBlock(-8, false, new FormContent(label, (byte) 12)), null,
                    frequencyEditable, null, null, null, null, null, composer, 0, 0);
            composer.endGroup(false);
        }
        boolean weekly = recurrence.type == RecurrenceType.WEEKLY || recurrence.type == RecurrenceType.BIWEEKLY;
        // Distinct keys mean switching between a weekly and a non-weekly rule replaces the picker
        // group instead of reusing its slots.
        composer.startReplaceGroup(weekly ? -9 : -10);
        if (weekly) {
            // The picker reports a Set of DayOfWeek, which withWeekdays turns into the config
            // handed to onChange.
            SuspendSink onDays = days -> onChange.invoke(recurrence.withWeekdays((Set<DayOfWeek>) days));
            new ComposeLambda(recurrence.getWeekdays(), Locale.getDefault(), onDays, null, (byte) 2).invoke(DAYS_SCOPE, composer, 0);
        }
        composer.endGroup(false);
        // Ends group -7, opened at the start of the method.
        composer.endGroup(false);
    }
}
