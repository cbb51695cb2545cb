/*
 * Composes the text of a reminder lead-time chip. It uses the at-time string resource when minutes
 * is 0, and otherwise the minutes-before string formatted with the minute count.
 */
package unnamed;

import app.tandem.foyer.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** A lead-time chip's label: "at the time" for 0, else the minutes before. */
public final class LeadLabelLambda implements Function2<Object, Object, Object> {
    public final int minutes;
    public final byte kind;

    public LeadLabelLambda(int minutes, byte kind) {
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only 0 takes the at-time string. Any other value, negative included, is formatted as
        // minutes before; for example, 15 fills the minutes-before string with 15.
        String label = minutes == 0
                ? UiResources.string(R.string.reminders_at_time, composer)
                : UiResources.formattedString(R.string.reminders_minutes_before, new Object[]{minutes}, composer);
        TextWidgets.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
