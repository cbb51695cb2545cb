// Compose animation's slide transitions by a direction
package unnamed;

public class TransitionIntScope {
    public Object enterForward(Integer v) { return v; }
    public Object exitForward(Integer v) { return v; }
    public Object enterBackward(Integer v) { return v; }
    public Object exitBackward(Integer v) { return v; }
}
