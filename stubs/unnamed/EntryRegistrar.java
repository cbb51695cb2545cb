// Compose saveable's holder of a registry an entry registers with.
package unnamed;

public class EntryRegistrar {
    public final EntryRegistry registry = new EntryRegistry();
}
