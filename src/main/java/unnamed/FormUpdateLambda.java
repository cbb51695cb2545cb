/*
 * Turns a form field's new value into a draft edit, passes that edit to the form's onChange and
 * returns what onChange returns. The kind byte fixed at construction picks the edit. Title and
 * description go through WorkDatabaseTask; the other kinds are lambdas that copy the TaskDraft
 * with one argument set from the value.
 */
package unnamed;

/**
 * A form field's change as a draft edit handed to the form's onChange: 6 title, 7 priority,
 * 8 description, 9 personal, 10 calendar sync, 11 the suggested date taken, 12 the recurrence.
 */
public final class FormUpdateLambda implements Callback {
    public final Callback onChange;
    public final byte kind;

    public FormUpdateLambda(Callback onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SuspendSink edit;
        switch (kind) {
            case 6: edit = new WorkDatabaseTask((String) value, (byte) 6); break;
            // Description, kind 8 here, is passed to WorkDatabaseTask as kind 7, so the two
            // classes' kind numbers do not line up.
            case 8: edit = new WorkDatabaseTask((String) value, (byte) 7); break;
            case 7: edit = d -> TaskDraft.copy((TaskDraft) d, null, null, null, null, null, null, null, null, value, false, null, false, null, 7935); break;
            case 9: edit = d -> TaskDraft.copy((TaskDraft) d, null, null, null, null, null, null, null, null, null, (Boolean) value, null, false, null, 7679); break;
            case 10: edit = d -> TaskDraft.copy((TaskDraft) d, null, null, null, null, null, null, null, null, null, false, null, (Boolean) value, null, 6143); break;
            case 11: edit = d -> TaskDraft.copy((TaskDraft) d, null, null, value, null, null, null, null, null, null, false, null, false, null, 8187); break;
            // Any kind not listed above lands here, 12 included, so an unexpected kind edits the
            // recurrence argument.
            default: edit = d -> TaskDraft.copy((TaskDraft) d, null, null, null, null, null, null, null, null, null, false, value, false, null, 7167);
        }
        return onChange.invoke(edit);
    }
}
