// Compose UI's TypefaceDirtyTracker: the typeface of a resolution, linked to the previous one; with
// nothing resolved, the default typeface.
package unnamed;

import android.graphics.Typeface;

public class TypefaceState {
    public final ResolvedFont font;
    public final TypefaceState previous;
    public final Object value;

    public TypefaceState(ResolvedFont font, TypefaceState previous) {
        this.font = font;
        this.previous = previous;
        this.value = font != null && font.typeface != null ? font.typeface : Typeface.DEFAULT;
    }
}
