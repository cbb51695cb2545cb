// Compose animation's updateTransition(targetState, label) and Transition.createDeferredAnimation,
// Compose UI's materialize(composer, modifier), and Kotlin's Char.titlecase(locale). The stand-in
// runs no animations: a transition is at its target at once.
package unnamed;

import java.util.Locale;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** A remembered transition, snapped to the target state on every pass. */
    public static StateTransition updateTransition(Object targetState, String label, Composer composer, int changed, int defaults) {
        Object v = composer.rememberedValue();
        if (v == Composer.EMPTY) {
            v = new StateTransition(targetState, label);
            composer.updateRememberedValue(v);
        }
        StateTransition transition = (StateTransition) v;
        transition.snapTo(targetState);
        return transition;
    }

    /** A size animation that is always at its target (none runs). */
    public static LazyAnimation deferredAnimation(StateTransition transition, Object converter, String label, Composer composer,
            int changed, int defaults) {
        Object v = composer.rememberedValue();
        if (v == Composer.EMPTY) {
            v = new LazyAnimation(transition);
            composer.updateRememberedValue(v);
        }
        return (LazyAnimation) v;
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : UiModifier.EMPTY;
    }

    /** Char.titlecase(locale): the locale's upper case when it differs, else the title case. */
    public static String titleCase(char c, Locale locale) {
        String upper = String.valueOf(c).toUpperCase(locale);
        if (upper.length() > 1) {
            return c == '\u0149' ? upper : upper.charAt(0) + upper.substring(1).toLowerCase(Locale.ROOT);
        }
        if (!upper.equals(String.valueOf(c).toUpperCase(Locale.ROOT))) return upper;
        return String.valueOf(Character.toTitleCase(c));
    }
}
