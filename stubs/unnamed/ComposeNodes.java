// Compose UI's materializeModifier (modifiers are already plain in the stand-in, so the modifier is
// returned as it is) and Material3's IconButton under the names ComposeNodes.*: see Buttons.iconButton.
package unnamed;

public final class ComposeNodes {
    /** A labelled slot (case 1 of ComposeLambda); draws nothing. */
    public static final LabelSlot labelSlot = new LabelSlot();

    private ComposeNodes() {
    }

    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void iconButton(ChangeFlow onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, null, null, content, composer, changed,
                defaults);
    }
}
