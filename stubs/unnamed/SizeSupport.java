// Compose foundation's size modifiers (Modifier.fillMaxWidth, Modifier.height) under the name
// SizeSupport: recorded as modifier parts; no layout uses them.
package unnamed;

public final class SizeSupport {
    private SizeSupport() {
    }

    public static UiModifier fillMaxWidth(Object modifier, float fraction) {
        return UiModifier.with(modifier, "fillMaxWidth", fraction);
    }

    public static UiModifier height(Object modifier, float height) {
        return UiModifier.with(modifier, "height", height);
    }
}
