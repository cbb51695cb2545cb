// Compose foundation's Arrangement.Top.
package unnamed;

public final class ArrangementSupport {
    /**
     * Typed as an Alignment here, though Arrangement.Top is an Arrangement.Vertical.
     */
    public static final Alignment TOP = new Alignment("top");

    private ArrangementSupport() {
    }
}
