// Compose foundation's size modifiers (Modifier.fillMaxWidth, height, ...). The stand-in records
// them as modifier parts; no layout uses them.
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static UiModifier fillMaxWidth(Object modifier, float fraction) {
        return UiModifier.with(modifier, "fillMaxWidth", fraction);
    }

    /** Modifier.height(dp). */
    public static UiModifier height(Object modifier, float height) {
        return UiModifier.with(modifier, "height", height);
    }

    /** Modifier.heightIn(min, max); $default bit 0 = min omitted, bit 1 = max omitted (unbounded). */
    public static UiModifier heightIn(Object modifier, float min, float max, int mask) {
        if ((mask & 1) != 0) min = Float.NaN;
        if ((mask & 2) != 0) max = Float.NaN;
        return UiModifier.with(modifier, "heightIn", new float[] {min, max});
    }

    /** Modifier.size(width, height). */
    public static UiModifier size(Object modifier, float width, float height) {
        return UiModifier.with(modifier, "size", new float[] {width, height});
    }
}
