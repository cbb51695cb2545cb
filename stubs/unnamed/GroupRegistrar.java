// Compose saveable's holder of a registry a group registers with.
package unnamed;

public class GroupRegistrar {
    public final EntryRegistry registry = new EntryRegistry();
}
