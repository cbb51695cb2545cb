// Compose foundation's ContentInViewNode: nothing scrolls here, every bounds counts as visible
package unnamed;

public class BringIntoViewNode {
    public interface Bounds { Object invokeSuspend(); }
    public final BringIntoViewRequestPriorityQueue requests = new BringIntoViewRequestPriorityQueue();
    public boolean trackingFocus;
    public Bounds focusedBounds;
    public long viewportSize;
    /**
     * Always true here, so nothing ever scrolls.
     */
    public static boolean isFullyVisible(BringIntoViewNode n, Rect r, long a, long b, int mask) { return true; }
    public long computeOffset(Rect r, long size, long x) { return 0L; }
    public long currentSize() { return viewportSize; }
    public long scrollDelta(LayoutCoordinates c, long x) { return 0L; }
}
