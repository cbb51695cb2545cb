// The empty-slot marker under the name ComposeEmpty.EMPTY.
package unnamed;

public final class ComposeEmpty {
    public static final EmptyMarker EMPTY = EmptyMarker.VALUE;
}
