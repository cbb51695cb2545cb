// Stands in for SafeIterableMap's iterator over an empty registry: it has no elements.
package unnamed;

public final class RegistryIterator implements java.util.Iterator {
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new java.util.NoSuchElementException();
    }
}
