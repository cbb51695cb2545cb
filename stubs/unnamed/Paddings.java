// Compose foundation's Modifier.padding(horizontal, vertical) and LazyItemScope.fillParentMaxWidth-like item modifiers: recorded as modifier parts.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(Object modifier, float horizontal, float vertical) {
        return UiModifier.with(modifier, "padding", new float[] {horizontal, vertical});
    }

    /** A modifier applied within the item scope it is given. */
    public static UiModifier applyToItem(Object modifier, Object scope) {
        return UiModifier.with(modifier, "item", scope);
    }
}
