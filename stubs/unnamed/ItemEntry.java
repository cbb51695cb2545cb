// Glance's LayoutProto.LayoutDefinition message (protobuf-lite): a layout and its index.
package unnamed;

public final class ItemEntry implements ProtoMessageBuilder.Message {
    public static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();

    private ItemKey key;
    private int value;

    public static ProtoMessageBuilder newBuilder() {
        return new ProtoMessageBuilder(DEFAULT_INSTANCE);
    }

    public ItemKey getKey() {
        return key;
    }

    public void setKey(ItemKey key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public Object newMutableInstance() {
        return new ItemEntry();
    }

    @Override
    public void mergeFrom(Object other) {
        ItemEntry from = (ItemEntry) other;
        // A set key replaces the old one whole, whereas protobuf merges a set message field into
        // the one already there.
        if (from.key != null) {
            key = from.key;
        }
        if (from.value != 0) {
            value = from.value;
        }
    }
}
