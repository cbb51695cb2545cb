package unnamed;

import java.util.List;

/** A lazy list's key by index (items(list, key = ...)): the key selector applied to the list's item at that index. */
public final class ItemKeyLambda implements SuspendSink {
    public final SuspendSink keySelector;
    public final List items;
    public final byte kind;

    public ItemKeyLambda(SuspendSink keySelector, List items, byte kind) {
        this.keySelector = keySelector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The index arrives as a Number; an index outside the list throws, and the key is whatever
        // the selector returns for that item.
        return keySelector.invoke(items.get(((Number) index).intValue()));
    }
}
