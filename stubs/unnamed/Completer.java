package unnamed;

/** Stands in for the kotlinx.coroutines continuation that a frame awaiter resumes with its result. */
public interface Completer {
    void complete(Object result);
}
