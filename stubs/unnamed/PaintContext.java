package unnamed;

import android.graphics.Canvas;

/** Stands in for Compose UI's DrawContext: the canvas, its size and its transform. */
public class PaintContext {
    public final Canvas canvas;
    public final Object transform;
    public long size;

    public PaintContext(Canvas canvas, Object transform, long size) {
        this.canvas = canvas;
        this.transform = transform;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }
}
