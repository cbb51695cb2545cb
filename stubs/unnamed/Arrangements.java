// Compose foundation's Arrangement.Start and Arrangement.Top.
package unnamed;

public final class Arrangements {
    public static final Alignment start = new Alignment("start");
    public static final VerticalArrangement top = new VerticalArrangement("top");
    /** The app's "link calendar" button content (ComposableSingletons). */
    public static final Object linkCalendarContent = ScreenContents.LINK_CALENDAR;

    private Arrangements() {
    }
}
