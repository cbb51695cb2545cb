// a modifier node's owner holder
package unnamed;

public class Holder2 {
    public Object owner;
}
