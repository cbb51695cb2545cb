// a text field's scroll state
package unnamed;

public class TextState {
    public int scroll;
    public void scrollTo(int delta) { scroll += delta; }
    public int offsetOf(Dimension size) { return 0; }
}
