// Compose foundation's Modifier.background(color, shape). The stand-in records the colour (a packed
// ARGB long) as a modifier part; nothing is drawn.
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static UiModifier background(Object modifier, long color, Object shape) {
        return UiModifier.with(modifier, "background", color);
    }
}
