package unnamed;

import kotlin.Unit;

/**
 * A click that hands a value to a callback. Kind 22: an option of the edit-scope dialog gives its
 * scope to the dialog's onSelect.
 */
public final class ScopeSelectAction implements ChangeFlow {
    public final SuspendSink onSelect;
    public final Object value;
    public final byte kind;

    public ScopeSelectAction(SuspendSink onSelect, Object value, byte kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind passes value unchanged to onSelect and returns Unit, whatever onSelect
        // returns.
        onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}
