// a kotlinx.coroutines flow with a transform applied: plain holder.
package unnamed;

public class TransformedOrigin {
    public final Origin origin;
    public final Transform transform;

    public TransformedOrigin(Origin origin, Transform transform) {
        this.origin = origin;
        this.transform = transform;
    }
}
