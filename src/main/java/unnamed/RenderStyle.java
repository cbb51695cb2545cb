package unnamed;

/** How an ItemCollector's lines show: their text style and colour (0 = the theme's). */
public final class RenderStyle {
    public final TextStyleSpec textStyle;
    public final long color;

    /**
     * Both values are stored as given; a zero colour means the theme's.
     */
    public RenderStyle(TextStyleSpec textStyle, long color) {
        this.textStyle = textStyle;
        this.color = color;
    }
}
