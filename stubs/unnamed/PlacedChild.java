// Compose UI's Placeable: a measured child with its size. No layout runs in the stand-in.
package unnamed;

public class PlacedChild {
    public int width;
    public int height;

    public PlacedChild(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
