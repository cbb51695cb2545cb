// Compose foundation's Spacer(modifier): records a "spacer" element (its size and background are
// modifier parts; nothing is drawn).
package unnamed;

public final class SpacerWidgets {
    private SpacerWidgets() {
    }

    public static void spacer(Object modifier, Composer composer, int changed) {
        UiElement e = composer.element("spacer");
        if (modifier instanceof UiModifier) e.put("background", ((UiModifier) modifier).find("background"));
        UiModifier.applyTo(modifier, e);
    }
}
