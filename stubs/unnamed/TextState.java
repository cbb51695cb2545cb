// A text field's state: its scroll (Worker case 12) and whether it can switch its facing (TextContent).
package unnamed;

public class TextState {
    public int scroll;
    public void scrollTo(int delta) { scroll += delta; }
    public int offsetOf(Dimension size) { return 0; }
    public boolean isFacingSwitchable() { return false; }
}
