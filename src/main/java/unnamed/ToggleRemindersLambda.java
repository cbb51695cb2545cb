package unnamed;

import kotlin.Unit;

/** The reminders row's toggle: hands on the settings with reminders on or off. */
public final class ToggleRemindersLambda implements SuspendSink {
    public final SuspendSink sink;
    public final ReminderSettings settings;
    public final byte kind;

    public ToggleRemindersLambda(SuspendSink sink, ReminderSettings settings, byte kind) {
        this.sink = sink;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        // Only the on or off flag changes; leadMinutes is carried over into a new settings object.
        sink.invoke(new ReminderSettings((Boolean) checked, settings.leadMinutes));
        return Unit.INSTANCE;
    }
}
