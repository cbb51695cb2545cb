// Compose runtime's MutableVector
package unnamed;

public class ItemVector {
    public Object[] content = new Object[16];
    public int size;
    /**
     * Unlike MutableVector, this leaves the freed last slot set instead of nulling it.
     */
    public Object removeAt(int i) { Object o = content[i]; System.arraycopy(content, i + 1, content, i, --size - i); return o; }
}
