package unnamed;

/**
 * An entry list's state: the entry selected (by its text; null when none) and what selecting an
 * entry does.
 */
public final class EntryListState {
    public final ComposeState selected = new ComposeState(null);
    public final SuspendSink onSelect;

    public EntryListState(SuspendSink onSelect) {
        this.onSelect = onSelect;
    }

    /**
     * The selection is updated before onSelect runs, so state readers already see the new entry;
     * with no onSelect, selecting only updates the state.
     */
    public void select(Object entry) {
        selected.setValue(entry);
        if (onSelect != null) onSelect.invoke(entry);
    }
}
