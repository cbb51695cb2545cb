// Material3's buttons. IconButton(onClick, modifier, enabled, colors, interactionSource, shape, ...,
// content): records an "iconButton" element whose tap runs onClick while enabled, with its content
// composed inside it. $default bit i set = argument i omitted (enabled defaults to true).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Buttons {
    private Buttons() {
    }

    @SuppressWarnings("unchecked")
    public static void iconButton(ChangeFlow onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object extra, Object content, Composer composer, int changed,
            int defaults) {
        if ((defaults & 4) != 0) enabled = true;
        UiElement e = composer.openElement("iconButton");
        e.put("enabled", enabled);
        if (enabled) e.put("onClick", onClick);
        UiModifier.applyTo(modifier, e);
        composer.startReplaceGroup(-1);
        if (content != null) ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.endGroup(false);
        composer.closeElement();
    }

    /** The app's "clear the cart" button content (ComposableSingletons). */
    public static final Object cartButtonContent = ScreenContents.CLEAR_CART;

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content): records a "button"
     * element whose tap runs onClick while enabled, labelled with the text of its content.
     */
    public static void textButton(ChangeFlow onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        button("textButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content): see textButton. */
    public static void outlinedButton(ChangeFlow onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        button("outlinedButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): see textButton. */
    public static void button(ChangeFlow onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Composer composer, int changed,
            int defaults) {
        button("button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A button's modifier decoration (minimum touch size): recorded as a part. */
    public static UiModifier decorate(Object modifier) {
        return UiModifier.with(modifier, "minimumTouchSize", true);
    }

    private static void button(String style, ChangeFlow onClick, Object modifier, boolean enabled, Object content,
            Composer composer) {
        UiElement e = composer.openElement("button");
        e.put("style", style);
        e.put("enabled", enabled);
        if (enabled) e.put("onClick", onClick);
        UiModifier.applyTo(modifier, e);
        composer.startReplaceGroup(-3);
        Contents.invoke(content, composer);
        composer.endGroup(false);
        composer.closeElement();
        for (UiElement child : e.all()) {
            if (child.text() != null) {
                e.put("label", child.text());
                break;
            }
        }
    }
}
