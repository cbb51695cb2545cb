package unnamed;

import kotlin.Unit;

/** A lead-time chip's click: hands on the settings with that lead time. */
public final class LeadSelectLambda implements ChangeFlow {
    public final SuspendSink sink;
    public final ReminderSettings settings;
    public final int minutes;

    public LeadSelectLambda(SuspendSink sink, ReminderSettings settings, int minutes) {
        this.sink = sink;
        this.settings = settings;
        this.minutes = minutes;
    }

    @Override
    public Object invoke() {
        // A new settings object keeps enabled as it was and changes only the lead time. The one
        // passed in is left as it was.
        sink.invoke(new ReminderSettings(settings.enabled, minutes));
        return Unit.INSTANCE;
    }
}
