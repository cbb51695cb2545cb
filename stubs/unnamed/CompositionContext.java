// Glance's composition context: its parent's environment state
package unnamed;

public class CompositionContext {
    public CompositionContext parent;
    public StateSource current;
}
