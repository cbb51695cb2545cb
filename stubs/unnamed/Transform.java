// a kotlinx.coroutines flow operator's transform step: plain holder of its function and kind.
package unnamed;

public class Transform {
    public final ValueTransformer transform;
    public final byte kind;

    public Transform(ValueTransformer transform, byte kind) {
        this.transform = transform;
        this.kind = kind;
    }
}
