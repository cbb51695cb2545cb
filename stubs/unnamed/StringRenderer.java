// Stands in for the text renderer SharedRenderers holds (its library is unknown); it keeps its time format.
package unnamed;

public final class StringRenderer {
    public final TimeFormat timeFormat;

    public StringRenderer(TimeFormat timeFormat) {
        this.timeFormat = timeFormat;
    }
}
