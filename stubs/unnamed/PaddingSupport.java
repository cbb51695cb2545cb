// Compose foundation's padding modifiers (Modifier.padding(all), Modifier.padding(horizontal,
// vertical)) and PaddingValues(): recorded as modifier parts; no layout uses them.
package unnamed;

public final class PaddingSupport {
    private PaddingSupport() {
    }

    /** Modifier.padding(all). */
    public static UiModifier all(Object modifier, float all) {
        return UiModifier.with(modifier, "padding", all);
    }

    /** Modifier.padding(horizontal, vertical); $default bit 0 = horizontal omitted, bit 1 = vertical omitted (0dp). */
    public static UiModifier horizontal(Object modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0f;
        if ((mask & 2) != 0) vertical = 0f;
        return UiModifier.with(modifier, "padding", new float[] {horizontal, vertical});
    }

    /** PaddingValues(all = 0.dp) with its $default mask. */
    public static ListConfig listConfig(int mask) {
        return new ListConfig(0f, 0f, 0f, 0f);
    }
}
