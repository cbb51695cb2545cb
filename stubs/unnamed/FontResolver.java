// Compose UI's FontFamily.Resolver: a family, weight, style and synthesis to an Android Typeface
// (generic families by name, the platform's weights).
package unnamed;

import android.graphics.Typeface;

public class FontResolver {
    public ResolvedFont resolve(FontFamilySpec family, TextWeight weight, int style, int synthesis) {
        Typeface base = Typeface.create(family == null ? null : family.name, Typeface.NORMAL);
        int w = weight == null ? 400 : weight.weight;
        return new ResolvedFont(Typeface.create(base, w, style == 1));
    }
}
