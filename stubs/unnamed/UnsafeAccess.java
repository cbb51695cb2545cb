// Stands in for the libraries' sun.misc.Unsafe holders: the Unsafe instance (kotlinx.coroutines'
// awaitAll node's field updates) and protobuf-lite's UnsafeUtil flags (no array or buffer operations).
package unnamed;

public final class UnsafeAccess {
    /**
     * Fixed false; protobuf-lite's UnsafeUtil probes the runtime.
     */
    public static final boolean hasArrayOperations = false;
    public static final boolean hasBufferOperations = false;
    public static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
