// Compose UI's NodeCoordinator draw block (() -> Unit) that draws a node's layer.
package unnamed;

public interface DrawBlockCallback extends ChangeFlow {
}
