// Stands in for the callback DataStore runs when a file connection closes (kind 4: release the file).
package unnamed;

public final class FileCallback {
    public final java.io.File file;

    public FileCallback(java.io.File file, byte kind) {
        this.file = file;
    }
}
