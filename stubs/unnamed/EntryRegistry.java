// Compose saveable's registry of entries: entries registered in a list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntryRegistry {
    public final List<Object> entries = new ArrayList<>();

    public void register(RegistrationScope scope, Object entry) {
        entries.add(entry);
    }
}
