// Compose runtime's derivedStateOf under the name SnapshotStates: see DerivedState (the value is
// computed at each read).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static StateValue derivedStateOf(Function0 calculation) {
        return new DerivedState(calculation);
    }
}
