// Compose animation's ExitTransitionImpl
package unnamed;

public class ExitTransitionImpl {
    public final TransitionData data;
    public ExitTransitionImpl(TransitionData data) { this.data = data; }
}
