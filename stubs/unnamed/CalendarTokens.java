// Material3 DatePicker's tokens: the range highlight height (dp).
package unnamed;

public final class CalendarTokens {
    public static final float HIGHLIGHT_HEIGHT = 32.0F;

    private CalendarTokens() {
    }
}
