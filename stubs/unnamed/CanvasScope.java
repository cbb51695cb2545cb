package unnamed;

/** Stands in for Compose UI's CacheDrawScope: the area drawn in, and the draw block to keep. */
public class CanvasScope {
    public final PaintContext drawArea;
    public Object drawBlock;

    public CanvasScope(PaintContext drawArea) {
        this.drawArea = drawArea;
    }

    public Object draw(Object block) {
        this.drawBlock = block;
        return block;
    }
}
