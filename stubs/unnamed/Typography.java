// Material3's Typography, the one typography class of the app's theme (AppTheme.TYPOGRAPHY): the
// text styles that the screens read from the theme's typography local.
package unnamed;

public class Typography {
    public TextStyleSpec titleLarge = new TextStyleSpec();
    public TextStyleSpec bodySmall = new TextStyleSpec();
    public TextStyleSpec titleStyle = new TextStyleSpec();
    public TextStyleSpec captionStyle = new TextStyleSpec();
    public TextStyleSpec bodyLarge = new TextStyleSpec();
    public TextStyleSpec bodyMedium = new TextStyleSpec();
    public TextStyleSpec labelLarge = new TextStyleSpec();
    public TextStyleSpec labelMedium = new TextStyleSpec();
    public TextStyleSpec labelStyle = new TextStyleSpec();
    public TextStyleSpec bodyStyle = new TextStyleSpec();
}
