// A layout's placement block that places a measured child at (x, y); the stand-in places nothing.
package unnamed;

public final class PlaceChildLambda {
    public final PlacedChild child;
    public final int x, y;

    public PlaceChildLambda(PlacedChild child, int x, int y, byte kind) {
        this.child = child;
        this.x = x;
        this.y = y;
    }
}
