// Material3's Typography, the one typography class of the app's theme (AppTheme.TYPOGRAPHY): the
// text styles that the screens read from the theme's typography local.
package unnamed;

public class Typography {
}
