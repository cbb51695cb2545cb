// Kotlin's TransformingSequence (Sequence.map): each element of source through transform.
package unnamed;

public final class ZippedSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence source;
    public final kotlin.jvm.functions.Function1 transform;

    public ZippedSequence(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transform, byte kind) {
        this.source = source;
        this.transform = transform;
    }

    public java.util.Iterator iterator() {
        return kotlin.sequences.SequencesKt.map(source, transform).iterator();
    }
}
