// Stands in for a named enum-like constant's base (a name and a kind byte).
package unnamed;

public class NamedIdentifier {
    public final String name;

    public NamedIdentifier(String name, byte kind) {
        this.name = name;
    }
}
