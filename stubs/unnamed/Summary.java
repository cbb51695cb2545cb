// a text measure's line items and whether it is complete
package unnamed;

public class Summary {
    public final java.util.List items; public final boolean complete;
    public Summary(java.util.List items, boolean complete) { this.items = items; this.complete = complete; }
}
