// Stands in for the toggleable node AutofillToggleHandler updates; it has no members here.
package unnamed;

public interface ToggleTarget {
}
