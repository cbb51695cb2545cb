// Material3's ColorScheme, the one colour class of the app's theme (AppTheme.COLORS): the colours,
// as packed ARGB longs, that the screens read from the theme's colour local.
package unnamed;

public class ColorScheme {
    /** Secondary (muted) text, 0xFF49454F like Material3's onSurfaceVariant. */
    public long secondaryTextColor = 0xFF49454FL << 32;
    public long secondaryText = 0xFF49454FL << 32;
    /** Material3 baseline: onSurfaceVariant 0xFF49454F, onSurface 0xFF1D1B20, primary 0xFF6750A4, error 0xFFB3261E. */
    public long onSurfaceVariant = 0xFF49454FL << 32;
    public long onSurface = 0xFF1D1B20L << 32;
    public long primary = 0xFF6750A4L << 32;
    public long error = 0xFFB3261EL << 32;
    public long errorColor = error;
    /** Muted text (the history and trash hints): onSurfaceVariant. Outline 0xFF79747E, outlineVariant 0xFFCAC4D0 (dividers). */
    public long mutedColor = 0xFF49454FL << 32;
    public long outline = 0xFF79747EL << 32;
    public long outlineVariant = 0xFFCAC4D0L << 32;

    /** The colour of a role (ColorSchemeKeyTokens → ColorScheme.fromToken). */
    public long of(ColorRole role) {
        switch (role) {
            case Primary: return primary;
            case OnSurface: return onSurface;
            case OnSurfaceVariant: return onSurfaceVariant;
            case Error: return error;
            case Outline: return outline;
            case OutlineVariant: return outlineVariant;
            default: return onSurface;
        }
    }
}
