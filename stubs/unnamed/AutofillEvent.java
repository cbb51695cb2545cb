// Stands in for an autofill request on a node: the value to fill.
package unnamed;

public final class AutofillEvent {
    public android.view.autofill.AutofillValue value;
}
