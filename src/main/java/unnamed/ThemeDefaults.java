/*
 * Holds ThemeValues.DEFAULT in one static field for shared access.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ThemeValues defaults = ThemeValues.DEFAULT;
}
