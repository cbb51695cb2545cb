// Compose foundation's scroll helpers (rememberScrollState, Modifier.horizontalScroll; nothing
// scrolls: the state is only remembered and the modifier records it) and the app's section title
// composable.
package unnamed;

/** Scroll state and modifiers, and the app's section titles. */
public final class Scrolling {
    private Scrolling() {
    }

    /** rememberScrollState(): a remembered state of the scroll position (0). */
    public static ComposeState rememberScrollState(Composer composer) {
        Object v = composer.rememberedValue();
        // Composer.EMPTY means nothing is remembered yet; only then is a state made, so later
        // compositions get the same one.
        if (v == Composer.EMPTY) {
            v = new ComposeState(0);
            composer.updateRememberedValue(v);
        }
        return (ComposeState) v;
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static UiModifier verticalScroll(Object modifier, Object state, boolean enabled) {
        return UiModifier.with(modifier, "verticalScroll", state);
    }

    /** Modifier.horizontalScroll(state). */
    public static UiModifier horizontalScroll(Object state) {
        return UiModifier.with(UiModifier.EMPTY, "horizontalScroll", state);
    }

    /** The app's section title: a heading line in the theme's title style. $default bit 2 = style omitted. */
    public static void sectionTitle(String title, UiModifier modifier, TextStyleSpec style, Composer composer, int changed,
            int defaults) {
        // A null style counts as omitted too, so both fall back to the theme's title style.
        if ((defaults & 4) != 0 || style == null) style = UiResources.typography(composer).titleStyle;
        TextWidgets.text(title, UiModifier.with(modifier, "heading", true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, style, composer, 0, 0, 131064);
    }
}
