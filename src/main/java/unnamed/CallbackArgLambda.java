/*
 * Hands onChange an update that maps the current TaskDraft to a copy carrying this chip category's
 * id.
 */
package unnamed;

/** A category chip's tap (kind 18): the draft takes the category. */
public final class CallbackArgLambda implements Action {
    public final Callback onChange;
    public final TaskCategory category;
    public final byte kind;

    public CallbackArgLambda(Callback onChange, TaskCategory category, byte kind) {
        this.onChange = onChange;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The update only builds the copy; onChange decides when it runs and which draft it
        // receives.
        return onChange.invoke((SuspendSink) d -> TaskDraft.copy((TaskDraft) d, null, null, null, null, null, null, null,
                category.id, null, false, null, false, null, 8063));
    }
}
