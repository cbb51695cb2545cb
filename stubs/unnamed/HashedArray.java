// androidx.collection's SimpleArrayMap storage: sorted key hashes and the keys beside them.
package unnamed;

public class HashedArray {
    public int size;
    public int[] hashes = new int[0];
    public Object[] values = new Object[0];
}
