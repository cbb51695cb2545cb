// Material3's ColorScheme, the one colour class of the app's theme (AppTheme.COLORS): the colours,
// as packed ARGB longs, that the screens read from the theme's colour local.
package unnamed;

public class ColorScheme {
}
