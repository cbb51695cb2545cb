// the line items of a text state
package unnamed;

public class TextLines {
    public static java.util.List lineItems(TextState state, Object a, int scroll, Object b) { return java.util.Collections.emptyList(); }
}
