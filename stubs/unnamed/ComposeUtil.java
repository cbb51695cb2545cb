// kotlinx.coroutines' checkParallelism (LimitedDispatcher): parallelism must be at least 1.
package unnamed;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
    }
}
