// Compose UI's Modifier companion (the empty modifier) under the names EmptyModifier.INSTANCE and
// .instance: the stand-in's UiModifier.EMPTY.
package unnamed;

public final class EmptyModifier {
    public static final UiModifier INSTANCE = UiModifier.EMPTY;
    public static final UiModifier instance = UiModifier.EMPTY;

    private EmptyModifier() {
    }
}
