// Compose UI's ComposedModifierKt.materialize(composer, modifier): the stand-in's modifiers are
// already plain chains, so it gives the modifier back.
package unnamed;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : UiModifier.EMPTY;
    }
}
