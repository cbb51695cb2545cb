// Kotlin's AbstractCoroutineContextElement: an element that holds its key; a lookup by that key
// finds the element itself, and removing that key leaves the empty context.
package unnamed;

public abstract class ContextElementBase implements ContextElement {
    public final ContextKey elementKey;

    protected ContextElementBase(ContextKey key) {
        this.elementKey = key;
    }

    @Override
    public ContextKey getKey() {
        return elementKey;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return elementKey == key ? this : null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return elementKey == key ? EmptyContextHolder.INSTANCE : this;
    }
}
