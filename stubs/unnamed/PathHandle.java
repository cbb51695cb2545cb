// Compose UI's AndroidPath: wraps an android.graphics.Path.
package unnamed;

import android.graphics.Path;

public final class PathHandle {
    public final Path path = new Path();

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
