// Compose UI's AndroidPathMeasure: wraps an android.graphics.PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHandle {
    public final PathMeasure measure = new PathMeasure();

    /** getSegment(start, stop, destination, startWithMoveTo = true). */
    public boolean getSegment(float start, float stop, PathHandle destination) {
        return measure.getSegment(start, stop, destination.path, true);
    }
}
