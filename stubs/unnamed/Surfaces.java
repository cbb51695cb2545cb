// Material3's Surface(modifier, content): records a "surface" element whose content composes
// inside it.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void container(UiModifier modifier, ComposableBlock content, Composer composer, int changed) {
        UiElement e = composer.openElement("surface");
        UiModifier.applyTo(modifier, e);
        composer.startReplaceGroup(-1);
        if (content != null) content.invoke(composer, 0);
        composer.endGroup(false);
        composer.closeElement();
    }
}
