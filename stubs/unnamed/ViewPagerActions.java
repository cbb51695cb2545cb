// Compose foundation's ScrollableState.dispatchRawDelta: the scrolled total is kept.
package unnamed;

public class ViewPagerActions {
    public float scrolled;

    public static void scrollTo(ViewPagerActions state, float delta) {
        if (state != null) state.scrolled += delta;
    }
}
