package unnamed;

import kotlin.Unit;

/**
 * A click that clears a text. Kind 1: the search field's clear button hands the empty query to the
 * field's onValueChange.
 */
public final class ClearAction implements ChangeFlow {
    public final SuspendSink onClear;
    public final QueryState query;
    public final byte kind;

    public ClearAction(SuspendSink onClear, QueryState query, byte kind) {
        this.onClear = onClear;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The query is not touched here. The field's onValueChange decides what an empty query
        // does.
        onClear.invoke("");
        return Unit.INSTANCE;
    }
}
