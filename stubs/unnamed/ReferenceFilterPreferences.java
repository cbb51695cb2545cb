// a preference store that keeps one chosen string (a setting): plain, in memory.
package unnamed;

public class ReferenceFilterPreferences {
    public volatile String value;
}
