// androidx.collection's ScatterMap internals: the empty metadata group.
package unnamed;

public final class ScatterSupport {
    public static final long[] EMPTY_GROUP = {0x80ffffffffffffffL, -1L};

    private ScatterSupport() {
    }
}
