// Glance's checked-change action of a checkable (ToggleableStateKey action): the Switch's
// onCheckedChange with the state it toggles from.
package unnamed;

public final class PressableElement {
    public final CheckedChangeAction action;
    public final boolean checked;

    public PressableElement(CheckedChangeAction action, boolean checked) {
        this.action = action;
        this.checked = checked;
    }
}
