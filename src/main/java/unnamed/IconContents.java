package unnamed;

import java.util.List;

/** The agenda's card of items and the task editor's save icon. */
public final class IconContents {
    /** The task editor's save icon (an IconButton content). */
    public static final ComposableBlock saveContent = ScreenContents.SAVE_ICON;

    private IconContents() {
    }

    /** A card with one line per item, in order. */
    public static void itemCard(List items, Composer composer, int changed) {
        // A fixed key keeps the card's group stable across compositions.
        composer.startReplaceGroup(-1425370141);
        UiElement card = composer.openElement("surface");
        card.put("style", "card");
        for (Object item : items) {
            // Lines are keyed by the item's hash, with null as 0, so equal items share a key.
            composer.startReplaceGroup(item == null ? 0 : item.hashCode());
            UiElement line = composer.element("text");
            // A null item prints as the text "null".
            line.put("text", String.valueOf(item));
            composer.endGroup(false);
        }
        composer.closeElement();
        composer.endGroup(false);
    }
}
