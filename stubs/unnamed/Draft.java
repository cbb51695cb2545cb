// Compose foundation's TextPreparedSelection: the text and selection a key command edits
package unnamed;

public class Draft {
    public AnnotatedText text; public long selection;
    public Draft(SnapshotState snapshot, Object mapping, Object textValue, QueryState queryState) { this.text = snapshot.text; this.selection = snapshot.selection; }
}
