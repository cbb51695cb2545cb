// Compose UI's materializeModifier(composer, modifier): the stand-in's modifiers are already plain.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
