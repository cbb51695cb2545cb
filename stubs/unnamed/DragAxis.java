// Compose foundation's drag axis selector: mode 1 takes an offset's x, mode 2 its y.
package unnamed;

public final class DragAxis {
    public final int mode;

    public DragAxis(int mode) {
        this.mode = mode;
    }
}
