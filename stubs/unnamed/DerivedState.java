// Compose runtime's DerivedSnapshotState (derivedStateOf(calculation)): its value is the
// calculation's result, computed when read (every read sees the current states it reads).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedState implements StateValue, Resolvable {
    private final Function0<?> calculation;

    public DerivedState(Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        // Recomputes on each read; Compose caches the result.
        return calculation.invoke();
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("a derived state is read-only");
    }
}
