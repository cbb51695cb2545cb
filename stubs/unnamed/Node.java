// a modifier node with its observers
package unnamed;

public class Node {
    public IdentityMap observers;
}
