// Compose animation's fadeIn and its float converter
package unnamed;

public class EnterExitTransitions {
    public static final ValueConverter converter = new ValueConverter();
    /**
     * Ignores the spec, unlike Compose's fadeIn, which fades with it.
     */
    public static Object fade(SpringSpec spec, int mask) { return new ExitTransitionImpl(new TransitionData(null, null, null, null, null, 0)); }
}
