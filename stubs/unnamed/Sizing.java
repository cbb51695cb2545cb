// Compose foundation's size modifiers (Modifier.heightIn(min, max), fillMaxWidth(fraction)): recorded
// as modifier parts; the trailing int is the $default mask (bit i set = argument i omitted).
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    /** Modifier.heightIn(min, max); an omitted bound is unspecified. */
    public static UiModifier minHeight(Object modifier, float min, float max, int defaults) {
        if ((defaults & 1) != 0) min = Float.NaN;
        if ((defaults & 2) != 0) max = Float.NaN;
        return UiModifier.with(modifier, "heightIn", new float[] {min, max});
    }

    /** Modifier.fillMaxWidth() as a value. */
    public static final UiModifier fillWidth = UiModifier.with(UiModifier.EMPTY, "fillMaxWidth", 1.0F);

    /** Modifier.heightIn(min, max) under its own name. */
    public static UiModifier heightIn(Object modifier, float min, float max, int defaults) {
        return minHeight(modifier, min, max, defaults);
    }

    public static UiModifier fillMaxWidth(Object modifier, float fraction) {
        return fillWidth(modifier, fraction);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static UiModifier fillWidth(Object modifier, float fraction) {
        return UiModifier.with(modifier, "fillMaxWidth", fraction);
    }
}
