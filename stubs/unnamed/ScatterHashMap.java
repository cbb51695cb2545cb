// androidx.collection's MutableScatterMap (keys, values, metadata)
package unnamed;

public class ScatterHashMap {
    public Object[] keys = new Object[0]; public Object[] values = new Object[0]; public long[] metadata = new long[0];
}
