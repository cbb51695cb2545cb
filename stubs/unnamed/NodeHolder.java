// a modifier node's owner holder
package unnamed;

public class NodeHolder {
    public Object owner;
}
