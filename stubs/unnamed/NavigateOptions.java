// Navigation's navOptions { ... } block, by kind. Kind 3 is the top-level (bottom bar) one:
// popUpTo(the graph's start destination) { saveState = true }, launchSingleTop = true,
// restoreState = true. Any other kind sets nothing (a plain navigate).
package unnamed;

public final class NavigateOptions {
    public final NavHostController queue;
    public final byte kind;
    public final boolean popUpToStart;
    public final boolean saveState;
    public final boolean singleTop;
    public final boolean restoreState;

    public NavigateOptions(NavHostController queue, byte kind) {
        this.queue = queue;
        this.kind = kind;
        boolean topLevel = kind == 3;
        this.popUpToStart = topLevel;
        this.saveState = topLevel;
        this.singleTop = topLevel;
        this.restoreState = topLevel;
    }
}
