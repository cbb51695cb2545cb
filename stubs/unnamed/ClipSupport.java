// Compose UI's Modifier.clipToBounds: recorded as a modifier part; nothing is drawn.
package unnamed;

public final class ClipSupport {
    private ClipSupport() {
    }

    public static UiModifier clipToBounds(Object modifier) {
        return UiModifier.with(modifier, "clipToBounds", Boolean.TRUE);
    }
}
