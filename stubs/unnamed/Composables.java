// Compose UI's materializeModifier (composed modifiers are already plain in the stand-in, so the
// modifier is returned as it is) and Material3's IconButton(onClick, modifier, enabled, colors,
// interactionSource, content) under the names Composables.*: see Buttons.iconButton.
package unnamed;

public final class Composables {
    private Composables() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }

    public static void iconButton(ChangeFlow onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, interactionSource, null, null, content, composer, changed,
                defaults);
    }
}
