// Material3's CheckDrawingCache: the paths the checkbox reuses between draws.
package unnamed;

public final class CheckPathCache {
    public final PathHandle checkPath = new PathHandle();
    public final PathMeasureHandle pathMeasure = new PathMeasureHandle();
    public final PathHandle pathToDraw = new PathHandle();
}
