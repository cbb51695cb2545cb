// Kotlin's Pair of an index and a value.
package unnamed;

public class IndexedPair {
    public final Object first;
    public final Object second;

    public IndexedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
