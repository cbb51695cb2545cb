// Compose runtime's Operation.DeactivateCurrentGroup: the change recorded when reusable content is
// deactivated. The stand-in applies no recorded change.
package unnamed;

public final class DeactivateOperation {
    public static final DeactivateOperation INSTANCE = new DeactivateOperation();

    private DeactivateOperation() {
    }
}
