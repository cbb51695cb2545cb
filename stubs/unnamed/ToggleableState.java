// Stands in for Compose UI's ToggleableState (ToggleState is the app's row toggle).
package unnamed;

public enum ToggleableState {
    On, Off, Indeterminate
}
