// Compose UI's FontWeight values as the text stand-ins record them (the weight number).
package unnamed;

public final class FontWeights {
    /** FontWeight.SemiBold. */
    public static final Integer EMPHASIS = 600;

    private FontWeights() {
    }
}
