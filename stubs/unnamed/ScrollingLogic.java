// Compose foundation's ScrollingLogic: the scrollable state it drives and the delta conversion (plain: 1:1).
package unnamed;

public class ScrollingLogic {
    public Object receiver;

    public float offsetFor(float delta) {
        return delta;
    }
}
