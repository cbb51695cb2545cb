package unnamed;

/** Stands in for Kotlin's Result.Failure: a result that holds the thrown exception. */
public final class Failure implements java.io.Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
