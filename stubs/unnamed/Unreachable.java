// Kotlin's NoWhenBranchMatchedException thrown by an exhaustive when.
package unnamed;

public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
