// Compose animation's TransitionData
package unnamed;

public class TransitionData {
    /**
     * Keeps none of its arguments, unlike Compose's TransitionData.
     */
    public TransitionData(Object fade, Object slide, Object changeSize, ScaleSpec scale, Object effects, int mask) { }
}
