// Material3's TextButton and Glance's GlanceModifier.then under the name UiKit.
package unnamed;

public final class UiKit {
    private UiKit() {
    }

    public static void textButton(ChangeFlow onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /**
     * Ignores other and returns modifier as it is, unlike Glance's then, which chains both.
     */
    public static WidgetModifier then(WidgetModifier modifier, Object other) {
        return modifier;
    }
}
