// Glance's LayoutProto.LayoutConfig message (protobuf-lite): a version and the layout entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoMessage implements ProtoMessageBuilder.Message {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    private int version;
    private final List<ItemEntry> entries = new ArrayList<ItemEntry>();

    public static ProtoMessageBuilder newBuilder() {
        return new ProtoMessageBuilder(DEFAULT_INSTANCE);
    }

    public ProtoMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * The live list is returned, so callers can change even a built message, unlike protobuf-lite,
     * whose built messages are immutable.
     */
    public List<ItemEntry> getEntries() {
        return entries;
    }

    public void clearEntries() {
        entries.clear();
    }

    public void addEntry(ItemEntry entry) {
        entries.add(entry);
    }

    @Override
    public Object newMutableInstance() {
        return new ProtoMessage();
    }

    @Override
    public void mergeFrom(Object other) {
        ProtoMessage from = (ProtoMessage) other;
        if (from.version != 0) {
            version = from.version;
        }
        entries.addAll(from.entries);
    }
}
