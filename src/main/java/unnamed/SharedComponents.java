/*
 * Composable pieces of the task form, each recording elements into the composer it is given. Lists
 * such as the priority options and checklist lines open one replace group per entry, keyed by the
 * entry's ordinal or id hash, so an entry's slots follow it when the list changes. Plain lines go
 * through InfoText, and tap handlers are wrapped and handed to Buttons, Chips and Switches instead
 * of running during composition. The checklist keeps its new-line text in a slot remembered after
 * its rows.
 */
package unnamed;

import app.tandem.foyer.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import kotlin.Unit;

/** The task form's shared parts: info lines, section titles, the date row, pickers, rows and the checklist. */
public final class SharedComponents {
    private SharedComponents() {
    }

    public static void InfoText(String text, Object modifier, Composer composer, int changed, int defaults) {
        // Only bit 0 of defaults is forwarded, moved to bit 1 of Texts.text's mask. For example,
        // defaults 2 gives 0 and defaults 1 gives 2.
        Texts.text(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, (defaults & 1) << 1);
    }

    public static void SectionTitle(String title, Composer composer, int changed) {
        Scrolling.sectionTitle(title, UiModifier.EMPTY, null, composer, 0, 4);
    }

    /** The draft's date line. */
    public static void DraftFields(TaskDraft draft, Callback onChange, boolean enabled, Composer composer, int changed) {
        // The date wins over the due date. With neither set, the no-date text is shown.
        LocalDate date = draft.date != null ? draft.date : draft.dueDate;
        InfoText(ResourceHelpers.stringResource(R.string.field_date, composer) + ": "
                + (date == null ? ResourceHelpers.stringResource(R.string.no_date, composer) : ValueEquality.formatFullDay(date, java.util.Locale.getDefault())),
                null, composer, 0, 2);
    }

    /** A suggested date with a button that takes it. */
    public static void DateSuggestion(LocalDate date, Callback onAccept, Composer composer, int changed) {
        // Without a suggested date, nothing is recorded.
        if (date == null) return;
        Buttons.textButton(() -> onAccept.invoke(date), null, true, null, null, null,
                new ComposableBlock(-9, false, new FormContent(ValueEquality.formatFullDay(date, java.util.Locale.getDefault()), (byte) 12)), composer, 0, 0);
    }

    public static void SyncNotice(String notice, Callback onDismiss, Composer composer, int changed) {
        InfoText(notice, null, composer, 0, 2);
    }

    /** One chip per (priority, label) option; a tap picks it. */
    public static void PriorityPicker(List options, TaskPriority current, boolean enabled, Callback onChange, Composer composer,
            int changed, int defaults) {
        for (Object o : options) {
            WorkItem option = (WorkItem) o;
            // Each option's group is keyed by its priority's ordinal, so its slots stay with it as
            // the options change.
            composer.startReplaceGroup(((TaskPriority) option.first).ordinal());
            // The chip is shown selected when its priority is the current one. A tap hands that
            // priority to onChange even when it is already selected.
            Chips.filterChip(option.first == current, () -> onChange.invoke(option.first),
                    new ComposableBlock(-10, false, new FormContent(option.second, (byte) 12)), null, enabled, null, null, null,
                    null, null, composer, 0, 0);
            composer.endGroup(false);
        }
    }

    /** The checklist: its lines, each with a remove button, and a field with Add for a new line. */
    public static void SubtaskList(List subtasks, boolean editing, Object state, Callback onToggle, Callback onAdd,
            Callback onRemove, Composer composer, int changed) {
        SectionTitle(ResourceHelpers.stringResource(R.string.field_checklist, composer), composer, 0);
        for (Object o : subtasks) {
            SubtaskItem item = (SubtaskItem) o;
            // Each row is keyed by its item's id hash, so its slots follow the item when lines are
            // added or removed.
            composer.startReplaceGroup(item.id.hashCode());
            UiElement row = composer.openElement("layout");
            row.put("layout", "row");
            // While editing, a checkbox hands the whole item to onToggle. Otherwise the title is
            // plain text.
            if (editing) CheckboxRow(item.title, item.done, true, done -> onToggle.invoke(item), composer, 0, 0);
            else InfoText(item.title, null, composer, 0, 2);
            Buttons.iconButton(() -> onRemove.invoke(item), null, true, null, null, null, null,
                    new ComposableBlock(-11, false, new FormContent(ResourceHelpers.stringResource(R.string.remove, composer), (byte) 12)),
                    composer, 0, 0);
            composer.closeElement();
            composer.endGroup(false);
        }
        // Remembered once, after the rows, so the new line's text survives recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ComposeState("");
            composer.updateRememberedValue(remembered);
        }
        ComposeState text = (ComposeState) remembered;
        String label = ResourceHelpers.stringResource(R.string.checklist_new, composer);
        UiElement field = composer.element("field");
        field.put("label", label);
        field.put("value", text.getValue());
        field.put("onValueChange", (SuspendSink) v -> {
            text.setValue(v);
            return Unit.INSTANCE;
        });
        Buttons.textButton(() -> {
            // The text is trimmed, and a blank line adds nothing. The field is cleared either way,
            // so "  milk " adds "milk" and "   " just empties it.
            String line = ((String) text.getValue()).trim();
            if (!line.isEmpty()) onAdd.invoke(line);
            text.setValue("");
            return Unit.INSTANCE;
        }, null, true, null, null, null,
                new ComposableBlock(-12, false, new FormContent(ResourceHelpers.stringResource(R.string.checklist_add, composer), (byte) 12)),
                composer, 0, 0);
    }

    /** A labelled switch; a tap hands the new value to onChange. */
    public static void SwitchRow(String label, boolean checked, boolean enabled, Callback onChange, Composer composer, int changed) {
        UiElement row = composer.openElement("layout");
        row.put("layout", "row");
        InfoText(label, null, composer, 0, 2);
        Switches.toggle(checked, onChange, enabled, null, composer, 0, 0);
        composer.closeElement();
        // After the row closes, the last element recorded in it, which Switches.toggle added, also
        // gets the label.
        row.all().get(row.all().size() - 1).put("label", label);
    }

    /** A labelled checkbox; a tap hands the new value to onChange. */
    public static void CheckboxRow(String label, boolean checked, boolean enabled, SuspendSink onChange, Composer composer,
            int changed, int defaults) {
        UiElement box = composer.element("checkbox");
        box.put("label", label);
        box.put("text", label);
        box.put("checked", checked);
        box.put("enabled", enabled);
        // A disabled box records no onToggle handler, so a tap does nothing.
        if (enabled) box.put("onToggle", onChange);
    }

    /** The occurrence's linked items (none is kept locally). */
    public static void LinkedItemsSection(List links, boolean editable, boolean show, Callback onLabelChange, Action onAdd,
            Action onMore, Callback onSelect, Composer composer, int changed) {
        // Each link is shown as its String.valueOf text.
        for (Object link : links) InfoText(String.valueOf(link), null, composer, 0, 2);
    }

    /** The series' past occurrences: date and done or skipped. */
    public static void HistorySection(TaskHistory history, List members, Composer composer, int changed) {
        SectionTitle(ResourceHelpers.stringResource(R.string.field_history, composer), composer, 0);
        for (HistoryEntry entry : history.entries) {
            // Done wins over skipped, and neither gives open. A missing date leaves the line
            // starting with " · ".
            InfoText((entry.getDate() == null ? "" : ValueEquality.formatFullDay(entry.getDate(), java.util.Locale.getDefault())) + " · "
                    + ResourceHelpers.stringResource(entry.getDone() ? R.string.history_done : entry.getSkipped() ? R.string.history_skipped
                    : R.string.history_open, composer), null, composer, 0, 2);
        }
    }

    public static String formatTimestamp(Instant time) {
        // A short localized date-time in the device's default zone.
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(time);
    }
}
