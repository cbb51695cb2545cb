// androidx.collection's MutableScatterMap as Glance's session holder walks it
package unnamed;

public class ActiveMap {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
    public void clear() { java.util.Arrays.fill(elements, null); }
}
