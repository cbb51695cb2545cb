// Stands in for Compose UI's PopupLayout (the popup's host view): it takes its parent's layout direction.
package unnamed;

public interface HostView {
    void setParentLayoutDirection(LayoutDir direction);
}
