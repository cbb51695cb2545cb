// Glance's mutableListOf under the name ArrayLists.
package unnamed;

public final class ArrayLists {
    private ArrayLists() {
    }

    /** Glance's mutableListOf for a modifier's actions. */
    public static ModifierActionList mutableListOf(Object[] elements) {
        ModifierActionList out = new ModifierActionList();
        java.util.Collections.addAll(out, elements);
        return out;
    }
}
