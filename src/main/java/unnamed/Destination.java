package unnamed;

import app.tandem.foyer.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The top-level destinations of the bottom bar, in the order the bar shows them: each has the
 * route that AppNavGraph registers and the string id of its label.
 */
public enum Destination {
    /**
     * Declaration order gives the bar's order and the ordinals, so reordering these moves the
     * tabs.
     */
    TODAY("today", R.string.nav_today),
    TASKS("tasks", R.string.nav_tasks),
    SHOPPING("shopping", R.string.nav_shopping),
    CALENDAR("calendar", R.string.nav_calendar),
    SETTINGS("settings", R.string.nav_settings);

    /** Kotlin's Destination.entries: the entries as a list. */
    public static final EnumEntries<Destination> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Routes must be unique, because forRoute returns the first match.
     */
    public final String route;

    public final int label;

    Destination(String route, int label) {
        this.route = route;
        this.label = label;
    }

    /** The destination whose route is [route], or null for a route that is not top-level. */
    public static Destination forRoute(String route) {
        // values() returns a new array on each call. A null or unknown route matches nothing and
        // gives null.
        for (Destination destination : values()) {
            if (destination.route.equals(route)) {
                return destination;
            }
        }
        return null;
    }
}
