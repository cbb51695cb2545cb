// a selection picked in a selection list
package unnamed;

public class SelectEvent {
    public final Selection selection; public final byte kind;
    public SelectEvent(Selection selection, byte kind) { this.selection = selection; this.kind = kind; }
}
