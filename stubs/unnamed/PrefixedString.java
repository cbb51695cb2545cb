// Kotlin's String.lineSequence() (kind 2), the source of TextUtils' prependIndent.
package unnamed;

public final class PrefixedString implements kotlin.sequences.Sequence {
    public final String text;

    public PrefixedString(String text, byte kind) {
        this.text = text;
    }

    public java.util.Iterator iterator() {
        return kotlin.text.StringsKt.lineSequence(text).iterator();
    }
}
