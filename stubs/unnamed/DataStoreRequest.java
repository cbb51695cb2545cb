// Stands in for DataStore's DataStoreImpl as LazyDataStore reads it: its storage and lazy connection.
package unnamed;

public final class DataStoreRequest {
    public kotlin.Lazy lazyConnection;
    public DataStoreRegistry registry;
}
