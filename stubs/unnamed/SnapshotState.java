// Compose foundation's TextFieldValue (its text and selection), and as SaverFunction names it Compose runtime's snapshot state
package unnamed;

public class SnapshotState {
    public final AnnotatedText text; public final long selection;
    public Object getValue() { return text; }
    public MutationPolicy getPolicy() { return null; }
    public SnapshotState(AnnotatedText text, long selection) { this.text = text; this.selection = selection; }
    public static SnapshotState copy(SnapshotState s, AnnotatedText text, long selection, int mask) { return new SnapshotState((mask & 1) != 0 ? s.text : text, (mask & 2) != 0 ? s.selection : selection); }
}
