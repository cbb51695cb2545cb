// Compose foundation's text context menu popup: while open, a popup with one button per menu item;
// choosing an item runs it and closes the menu.
package unnamed;

public final class ContextMenuViews {
    private ContextMenuViews() {
    }

    public static void contextMenuPopup(ContextMenuPopupState state, ContextMenuData data, Composer composer, int changed) {
        composer.startReplaceGroup(1447639261);
        if (state.isOpen() && data != null) {
            composer.openElement("popup");
            for (ContextMenuData.Item item : data.components) {
                UiElement b = composer.element("button");
                b.put("text", item.label);
                b.put("onClick", (ChangeFlow) () -> {
                    state.close();
                    return item.onClick.invoke();
                });
            }
            composer.closeElement();
        }
        composer.endGroup(false);
    }
}
