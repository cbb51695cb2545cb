// Glance's ActionModifier: a modifier element that carries an action.
package unnamed;

public final class WrappedElement {
    public final Object element;

    public WrappedElement(Object element) {
        this.element = element;
    }
}
