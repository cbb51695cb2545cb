package unnamed;

/** The shopping list's row key (26 open rows, 27 done rows): the item's id. */
public final class RequestKeyLambda implements SuspendSink {
    public final byte kind;

    public RequestKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Keying rows by the item's id keeps each row's remembered state with its item when the
        // list changes.
        return ((ShoppingItemEntity) item).id;
    }
}
