// Compose runtime's derivedStateOf(calculation), read as a StateHolder (State<T>).
package unnamed;

public final class States {
    private States() {
    }

    public static StateHolder derived(ChangeFlow calculation) {
        return new StateHolder(new DerivedState(calculation));
    }
}
