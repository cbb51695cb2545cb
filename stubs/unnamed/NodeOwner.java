// Compose UI's DelegatableNode: a modifier node that can read composition locals.
package unnamed;

public interface NodeOwner {
}
