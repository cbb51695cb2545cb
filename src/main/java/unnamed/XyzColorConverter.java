/*
 * Converts a CIE XYZ color on the 0 to 100 scale to an opaque Android sRGB int. It applies a
 * linear matrix, then the sRGB transfer curve, then clamping to 0 to 255.
 */
package unnamed;

import android.graphics.Color;

public abstract class XyzColorConverter
{
    public static final int DEFAULT_COLOR = 0;

    public static int xyzToColor(double X, double Y, double Z)
    {
        // sRGB (D65) matrix: XYZ (0-100 scale) to linear RGB
        double r = (3.2406 * X + -1.5372 * Y + -0.4986 * Z) / 100.0;
        double g = (-0.9689 * X + 1.8758 * Y + 0.0415 * Z) / 100.0;
        double b = (0.0557 * X + -0.2040 * Y + 1.0570 * Z) / 100.0;

        // Apply Gamma Correction (sRGB gamma function)
        r = (r > 0.0031308) ? (1.055 * Math.pow(r, 1 / 2.4) - 0.055) : (12.92 * r);
        g = (g > 0.0031308) ? (1.055 * Math.pow(g, 1 / 2.4) - 0.055) : (12.92 * g);
        b = (b > 0.0031308) ? (1.055 * Math.pow(b, 1 / 2.4) - 0.055) : (12.92 * b);

        // Scale to 0-255 and clamp
        int R = (int) Math.round(r * 255);
        // D65 white (95.047, 100, 108.883) gives a linear r of about 1.0, hence 255. Negative
        // linear values take the 12.92 branch, and out-of-gamut results are pinned here.
        R = (R < 0) ? 0 : (R > 255) ? 255 : R;
        int G = (int) Math.round(g * 255);
        G = (G < 0) ? 0 : (G > 255) ? 255 : G;
        int B = (int) Math.round(b * 255);
        B = (B < 0) ? 0 : (B > 255) ? 255 : B;

        return Color.rgb(R, G, B);
    }
}
