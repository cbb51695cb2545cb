// Compose UI's TextStyle: what a Text element records of its style (FontStyles merges its span fields).
package unnamed;

public class TextStyleSpec {
    public final int familyIndex, weightStyle, localeList, background;
    public final long size;
    public final FontFamilySpec fontFamily;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec fontSynthesis;
    public final DecorationSpec textDecoration;

    public TextStyleSpec() {
        this(0, 0, TextUnits.UNSPECIFIED, null, null, null, 0, 0, null);
    }

    public TextStyleSpec(int familyIndex, int weightStyle, long size, FontFamilySpec fontFamily, FontStyleSpec fontStyle,
            FontSynthesisSpec fontSynthesis, int localeList, int background, DecorationSpec textDecoration) {
        this.familyIndex = familyIndex;
        this.weightStyle = weightStyle;
        this.size = size;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
    }
}
