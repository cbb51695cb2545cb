// Stands in for protobuf-lite's UnsafeUtil: sun.misc.Unsafe is not used here, so no operations.
package unnamed;

public final class UnsafeAccess {
    public static final boolean hasArrayOperations = false;
    public static final boolean hasBufferOperations = false;
}
