// Material3's Switch(checked, onCheckedChange, enabled, colors): records a "switch" element with its
// checked state; a tap runs onCheckedChange with the new value (a null onCheckedChange leaves the
// click to the enclosing toggleable row). $default bit 2 set = enabled omitted (true).
package unnamed;

public final class Switches {
    private Switches() {
    }

    /**
     * Colours are ignored here, unlike Material3's Switch.
     */
    public static void toggle(boolean checked, Object onCheckedChange, boolean enabled, Object colors, Composer composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0) enabled = true;
        UiElement e = composer.element("switch");
        e.put("checked", checked);
        e.put("enabled", enabled);
        if (enabled) e.put("onToggle", onCheckedChange);
    }
}
