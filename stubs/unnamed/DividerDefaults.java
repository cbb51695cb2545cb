// Material3's DividerDefaults: a divider's thickness and the padding around it, in dp.
package unnamed;

public final class DividerDefaults {
    public static final float thickness = 1.0f;
    public static final float THICKNESS = thickness;
    public static final float verticalPadding = 8.0f;

    private DividerDefaults() {
    }
}
