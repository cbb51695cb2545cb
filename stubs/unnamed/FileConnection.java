// Stands in for DataStore's FileStorageConnection: a store file, its serializer and coordinator.
package unnamed;

public final class FileConnection {
    public final java.io.File file;
    public final Object serializer;
    public final ProcessCoordinator coordinator;
    public final FileCallback onClose;

    public FileConnection(java.io.File file, Object serializer, ProcessCoordinator coordinator, FileCallback onClose) {
        this.file = file;
        this.serializer = serializer;
        this.coordinator = coordinator;
        this.onClose = onClose;
    }
}
