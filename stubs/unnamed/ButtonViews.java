// Material3's TextButton(onClick, modifier, enabled, shape, colors, ..., content): records a
// "button" element whose content (a RowScope lambda) composes inside it. $default bit 1 = no
// modifier, bit 2 = enabled omitted (true).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ButtonViews {
    private ButtonViews() {
    }

    @SuppressWarnings("unchecked")
    public static void textButton(ChangeFlow onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) modifier = UiModifier.EMPTY;
        if ((defaults & 4) != 0) enabled = true;
        UiElement e = composer.openElement("button");
        e.put("enabled", enabled);
        if (enabled) e.put("onClick", onClick);
        UiModifier.applyTo(modifier, e);
        composer.startReplaceGroup(-1);
        if (content != null) ((Function3<Object, Object, Object, Object>) content).invoke(RowContentScope.INSTANCE, composer, 0);
        composer.endGroup(false);
        composer.closeElement();
    }
}
