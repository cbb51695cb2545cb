package unnamed;

/** Stands in for Compose UI's SemanticsPropertyReceiver as a key/value sink. */
public interface Sink {
    void emit(Object key, Object value);
}
