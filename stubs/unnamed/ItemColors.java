// Material3's DatePickerColors as a day cell reads them: the day's container colours for each state (packed colour longs).
package unnamed;

public class ItemColors {
    public final long defaultColor;
    public final long selectedActiveColor;
    public final long selectedColor;
    public final long animatedActiveColor;
    public final long highlightedActiveColor;
    public final long activeColor;

    public ItemColors(long defaultColor, long selectedActiveColor, long selectedColor, long animatedActiveColor,
            long highlightedActiveColor, long activeColor) {
        this.defaultColor = defaultColor;
        this.selectedActiveColor = selectedActiveColor;
        this.selectedColor = selectedColor;
        this.animatedActiveColor = animatedActiveColor;
        this.highlightedActiveColor = highlightedActiveColor;
        this.activeColor = activeColor;
    }
}
