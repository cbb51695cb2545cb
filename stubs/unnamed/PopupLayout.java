// Compose UI's PopupLayout (the popup window host): plain, no window is shown.
package unnamed;

public class PopupLayout {
    public PositionProvider positionProvider;

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void interactWithWindow() {
    }
}
