// The empty-slot marker under the name ComposerConstants.EMPTY.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.VALUE;
}
