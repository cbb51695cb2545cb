// Compose foundation's lazy grid measured-item provider: plain, the item is its index.
package unnamed;

public class ItemProvider {
    public Object defaultSlot;

    public Object createItem(int index, int line, int span, Object slot, long constraints) {
        return index;
    }
}
