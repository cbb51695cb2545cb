package unnamed;

/** Stands in for Compose UI's DrawScope. */
public interface PaintScope {
    float toPx(float dp);

    long getSize();

    long getCenter();

    LayoutDir getLayoutDirection();

    PaintContext getDrawContext();
}
