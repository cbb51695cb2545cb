// a reporter of errors
package unnamed;

public interface ErrorReporter {
    void report(Throwable error);
}
