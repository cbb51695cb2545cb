package unnamed;

/** Stands in for Compose UI's draw-context helpers (restoring the canvas after a transform). */
public final class Builders {
    private Builders() {
    }

    public static void restoreDrawContext(PaintContext context, long size) {
        context.getCanvas().restore();
        context.size = size;
    }
}
