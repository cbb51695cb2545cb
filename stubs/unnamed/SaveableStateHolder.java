// Compose saveable's SaveableStateHolderImpl
package unnamed;

public class SaveableStateHolder {
    public final java.util.Map savedStates = new java.util.LinkedHashMap<>();
    public final ScatterHashMap registries = new ScatterHashMap();
}
