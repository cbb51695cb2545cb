// Stands in for Compose UI's SemanticsModifierNode: applies its semantics to the receiver.
package unnamed;

public interface PropertyApplier {
    void applyTo(SemanticsPropertyReceiver receiver);

    boolean isReversed();

    boolean isEnabled();
}
