// Compose foundation's ScrollableState.dispatchRawDelta: the scrolled total is kept.
package unnamed;

public class ScrollableState {
    public float scrolled;

    public static void dispatchRawDelta(ScrollableState state, float delta) {
        if (state != null) state.scrolled += delta;
    }
}
