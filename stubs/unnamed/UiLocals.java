// Compose UI's LocalLayoutDirection: left to right unless the root provides otherwise.
package unnamed;

public final class UiLocals {
    /**
     * Unprovided gives Ltr here; Compose throws.
     */
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey(() -> Direction.Ltr);

    private UiLocals() {
    }
}
