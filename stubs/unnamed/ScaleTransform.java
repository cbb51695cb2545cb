package unnamed;

/** Stands in for Compose UI's DrawTransform, with its scale about a pivot. */
public interface ScaleTransform {
    void scale(float scaleX, float scaleY, long pivot);
}
