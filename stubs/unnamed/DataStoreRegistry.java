// Stands in for DataStore's FileStorage: the store's file producer, serializer and coordinator producer, and the files in use.
package unnamed;

public final class DataStoreRegistry {
    public static final Object activeFilesLock = new Object();
    public static final java.util.Set activeFiles = new java.util.LinkedHashSet();
    public ChangeFlow fileProducer;
    public Object serializer;
    public SuspendSink coordinatorProducer;
}
