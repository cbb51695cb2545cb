// Glance's LayoutProto.LayoutNode message: a layout's shape, the key of its layout id.
package unnamed;

public final class ItemKey {
    public final String description;

    public ItemKey(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && description.equals(((ItemKey) other).description);
    }

    @Override
    public int hashCode() {
        return description.hashCode();
    }
}
