// Compose's empty-slot marker (Composer.Empty): what rememberedValue gives for a slot not written
// yet. One object, reached under every spelling that the files use (EmptyState, ComposeEmpty,
// ComposerConstants, ComposerDefaults).
package unnamed;

public final class EmptyMarker extends EmptySlot {
    public static final EmptyMarker VALUE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
