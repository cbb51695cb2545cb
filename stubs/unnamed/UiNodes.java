// Compose UI's ComposeUiNode companion (UiNodes.COMPANION), read only for its null check.
package unnamed;

public final class UiNodes {
    public static final UiNodes COMPANION = new UiNodes();

    private UiNodes() {
    }
}
