// Glance's composition context: its parent's environment state
package unnamed;

public class Context {
    public Context parent;
    public StateSource current;
}
