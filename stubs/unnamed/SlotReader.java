// Compose runtime's SlotReader (also what the composer's writer field is): only what the files read
// of it. The stand-in keeps its groups in the Composer: parentGroup is the depth of the open group
// (the composer keeps it), so an early return can close groups down to a recorded one; the other
// positions stay at their start.
package unnamed;

public final class SlotReader {
    public int parentGroup = -1;
    public int parent = -1;
    public int currentGroup;
    public int currentEnd;

    public boolean isNodeAt(int index) { return false; }
    public void skipToGroupEnd() { }
}
