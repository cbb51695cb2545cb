package unnamed;

import java.util.List;

/** A lazy list's content type by index (items(list) with no contentType): null for every item in range. */
public final class ItemTypeLambda implements SuspendSink {
    public final List items;
    public final byte kind;

    public ItemTypeLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // Reading the item makes an out-of-range index throw, as the list does; every in-range
        // index gives null.
        items.get(((Number) index).intValue());
        return null;
    }
}
