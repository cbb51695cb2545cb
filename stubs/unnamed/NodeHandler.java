// Compose foundation's scrollable node: its scrolling logic.
package unnamed;

public class NodeHandler {
    public ScrollingLogic pagingSource = new ScrollingLogic();
}
