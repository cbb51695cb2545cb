// Navigation's NamedNavArgument (navArgument(name) { ... }): a route argument's name and spec.
package unnamed;

public final class NamedArgument {
    public final String name;
    public final ArgumentSpec spec;

    public NamedArgument(String name, ArgumentSpec spec) {
        this.name = name;
        this.spec = spec;
    }
}
