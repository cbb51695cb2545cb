// a text line item: its start and line
package unnamed;

public class Item {
    public final Object start; public final Object end; public final Integer line;
    public Item(Object start, Object end, Integer line) { this.start = start; this.end = end; this.line = line; }
}
