// Compose UI's onCommitAffectingLayer ((NodeCoordinator) -> Unit): what runs when state read while
// drawing a layer changes.
package unnamed;

public interface LayerCallback extends SuspendSink {
}
