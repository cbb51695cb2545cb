package unnamed;

/** Stands in for Compose UI's AnnotatedString, with plain text only. */
public final class TextValue {
    /** The text, also read as value (CommitTextCommand). */
    public final String text, value;
    /** Its style ranges (SpanRange), null for none. */
    public java.util.List spans;

    public TextValue(String text) {
        this.text = value = text;
    }

    /**
     * Spans are ignored, unlike AnnotatedString, which also compares its styles and annotations.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TextValue && ((TextValue) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
