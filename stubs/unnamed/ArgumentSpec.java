// Navigation's NavArgument (as navArgument's builder leaves it): the type and whether it may be null.
package unnamed;

public final class ArgumentSpec {
    public final ArgType type;
    public final boolean nullable;

    public ArgumentSpec(ArgType type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
