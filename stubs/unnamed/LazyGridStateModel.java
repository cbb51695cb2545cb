// Compose foundation's LazyGridState: its scroll position
package unnamed;

public class LazyGridStateModel {
    public static final class Position { public final IntHolder indexState = new IntHolder(); public final IntHolder scrollOffsetState = new IntHolder(); }
    public final Position scrollPosition = new Position();
}
