// The empty-slot marker under the name ComposerDefaults.EMPTY.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.VALUE;
}
