// Material3's Icon(imageVector, contentDescription, modifier, tint): records an "icon" element with
// the icon's name and its content description (nothing is drawn).
package unnamed;

public final class IconWidgets {
    private IconWidgets() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        UiElement e = composer.element("icon");
        e.put("icon", icon == null ? null : String.valueOf(icon));
        e.put("description", contentDescription);
        UiModifier.applyTo(modifier, e);
    }
}
