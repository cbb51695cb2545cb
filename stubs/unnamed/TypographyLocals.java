// Material3's LocalTypography: the theme's typography local (one key under the names the files
// use), defaulting to the app theme's Typography.
package unnamed;

public final class TypographyLocals {
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(() -> AppTheme.TYPOGRAPHY);
    public static final LocalKey typography = LOCAL_TYPOGRAPHY;
    public static final LocalKey LOCAL = LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
