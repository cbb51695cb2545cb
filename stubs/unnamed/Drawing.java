package unnamed;

/** Stands in for a Compose material3 progress indicator's drawing helper; drawing is the renderer's. */
public final class Drawing {
    private Drawing() {
    }

    public static void drawRounded(PaintScope scope, long color, float height, float cornerRadius) {
    }
}
