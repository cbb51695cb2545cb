// Compose UI's Modifier companion (the empty modifier) under the name ModifierFactory.
package unnamed;

public final class ModifierFactory {
    public static final UiModifier INSTANCE = UiModifier.EMPTY;

    private ModifierFactory() {
    }
}
