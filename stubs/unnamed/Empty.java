// androidx.collection's EmptyLongArray
package unnamed;

public class Empty {
    public static final long[] EMPTY = new long[0];
}
