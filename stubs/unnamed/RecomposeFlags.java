// Compose runtime's updateChangedFlags: the $changed bits a restart lambda passes on when it calls
// its composable again (the stand-in keeps them as given).
package unnamed;

public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
