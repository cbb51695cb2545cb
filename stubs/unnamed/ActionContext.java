// Stands in for the receiver AutofillToggleHandler's kind 0 gets (a ToggleBinder); it has no members here.
package unnamed;

public interface ActionContext {
}
