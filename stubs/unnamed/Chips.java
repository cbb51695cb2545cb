// Material3's FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
// colors, elevation, border, interactionSource): records a "chip" element with its selected state,
// whose tap runs onClick while enabled; the label is composed inside it. $default bit i set =
// argument i omitted (enabled defaults to true).
package unnamed;

public final class Chips {
    private Chips() {
    }

    /** FilterChip under the name SelectableChip. */
    public static void SelectableChip(boolean selected, ChangeFlow onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Composer composer,
            int changed, int defaults) {
        filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer,
                changed, defaults);
    }

    public static void filterChip(boolean selected, ChangeFlow onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Composer composer,
            int changed, int defaults) {
        if ((defaults & 16) != 0) enabled = true;
        // Unlike Material3's FilterChip, this stub ignores leadingIcon, trailingIcon, shape,
        // colors and elevation.
        UiElement e = composer.openElement("chip");
        e.put("selected", selected);
        e.put("enabled", enabled);
        if (enabled) e.put("onClick", onClick);
        UiModifier.applyTo(modifier, e);
        composer.startReplaceGroup(-2);
        Contents.invoke(label, composer);
        composer.endGroup(false);
        composer.closeElement();
        UiElement first = null;
        for (UiElement child : e.all()) {
            if (child.text() != null) {
                first = child;
                break;
            }
        }
        if (first != null) e.put("label", first.text());
    }
}
