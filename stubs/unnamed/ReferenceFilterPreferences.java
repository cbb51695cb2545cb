// a preference store that keeps one chosen string (a later job's settings): plain, in memory.
package unnamed;

public class ReferenceFilterPreferences {
    public volatile String value;
}
