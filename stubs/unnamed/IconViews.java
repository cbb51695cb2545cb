// Material3's Icon under the name IconViews.icon: the same stand-in as IconWidgets.icon (records an
// "icon" element with its content description).
package unnamed;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconWidgets.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
