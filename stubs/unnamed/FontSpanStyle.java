// Compose UI's SpanStyle: the font parts of a styled range of text.
package unnamed;

public class FontSpanStyle {
    public FontFamilySpec fontFamily;
    public TextWeight fontWeight;
    public FontStyleValue fontStyle;
    public FontSynthesisValue fontSynthesis;
}
