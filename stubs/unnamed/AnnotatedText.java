// Compose UI's AnnotatedString
package unnamed;

/**
 * Keeps only the text and an untyped annotations slot, unlike AnnotatedString's typed style
 * ranges.
 */
public class AnnotatedText {
    public final String text;
    public Object annotations;
    public AnnotatedText(String text) { this.text = text; }
}
