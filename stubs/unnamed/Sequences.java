// Kotlin's Sequence.joinToString(separator).
package unnamed;

public final class Sequences {
    public static String joinToString(kotlin.sequences.Sequence sequence, String separator) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }
}
