// Stands in for the library's theme-defaults value (ThemeDefaults holds the default one).
package unnamed;

public final class ThemeValues {
    public static final ThemeValues DEFAULT = new ThemeValues();
}
