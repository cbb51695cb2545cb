// Navigation's NavType constants: the type a navArgument gets when none is named (StringType).
package unnamed;

public final class ArgTypes {
    public static final ArgType DEFAULT = new ArgType("string");

    private ArgTypes() {
    }
}
