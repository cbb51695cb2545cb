// Compose foundation's scrollable node: its scrolling logic.
package unnamed;

public class ScrollableNode {
    public ScrollingLogic scrollingLogic = new ScrollingLogic();
}
