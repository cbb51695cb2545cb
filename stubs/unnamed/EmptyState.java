// The empty-slot marker under the names EmptyState.INSTANCE, .EMPTY and .value.
package unnamed;

public final class EmptyState {
    public static final EmptyMarker INSTANCE = EmptyMarker.VALUE;
    public static final EmptyMarker EMPTY = EmptyMarker.VALUE;
    public static final EmptyMarker value = EmptyMarker.VALUE;
}
