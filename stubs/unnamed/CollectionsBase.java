// Stands in for Kotlin's MapsKt facade base (MapsKt__MapsJVMKt): the capacity for a map of n entries.
package unnamed;

public abstract class CollectionsBase {
    public static int mapCapacity(int size) {
        return kotlin.collections.MapsKt.mapCapacity(size);
    }
}
