// Compose foundation's text context menu state: whether the menu is open and how it closes.
package unnamed;

public final class ContextMenuPopupState {
    public final ComposeState open = new ComposeState(Boolean.FALSE);

    public boolean isOpen() {
        return Boolean.TRUE.equals(open.getValue());
    }

    public void close() {
        open.setValue(Boolean.FALSE);
    }
}
