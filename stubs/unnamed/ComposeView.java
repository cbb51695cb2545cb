// Compose UI's AndroidComposeView as a LayoutNode's Owner: only its snapshot observer.
package unnamed;

public class ComposeView {
    private final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();

    public OwnerSnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
