// Compose UI's resolved TypefaceResult: the Android Typeface that a font request resolved to.
package unnamed;

public class ResolvedFont {
    public final Object typeface;

    public ResolvedFont(Object typeface) {
        this.typeface = typeface;
    }
}
