// Compose runtime's State/MutableState under the name MutableValue (a transition's target and
// pending states): ComposeState and SnapValue are one.
package unnamed;

public interface MutableValue extends StateSource {
}
