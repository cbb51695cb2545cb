/*
 * Hands onChange an update that maps the current TaskDraft to a copy with null for its category.
 */
package unnamed;

/** The "no category" chip's tap (kind 8): clears the draft's category. */
public final class CallbackLambda implements Action {
    public final Callback onChange;
    public final byte kind;

    public CallbackLambda(Callback onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // This copy call matches the category chip's, except that null stands where that one
        // passes the category's id.
        return onChange.invoke((SuspendSink) d -> TaskDraft.copy((TaskDraft) d, null, null, null, null, null, null, null, null,
                null, false, null, false, null, 8063));
    }
}
