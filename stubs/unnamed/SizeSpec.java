// Compose animation's SizeTransform (clip = true; no animation runs in the stand-in).
package unnamed;

public class SizeSpec {
    public final boolean clip;

    public SizeSpec(boolean clip) {
        this.clip = clip;
    }
}
