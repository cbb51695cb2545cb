/*
 * Handles toggle callbacks for one ToggleTarget, with kind choosing the branch. Kind 0 registers
 * the target with the binder passed as the action context, schedules the binder and returns false.
 * Every other kind reads an autofill value; when it is a toggle, the target is set On or Off and
 * true is returned, otherwise false.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleHandler implements SuspendSink {
    public final byte kind;
    public final ToggleTarget target;

    public AutofillToggleHandler(ToggleTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        boolean handled = false;
        ToggleableState off = ToggleableState.Off;
        ToggleableState on = ToggleableState.On;
        Boolean toggled = null;
        ToggleTarget target = this.target;
        switch (kind) {
            case 0:
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                // The context must be a ToggleBinder, or the cast throws ClassCastException.
                ToggleBinder toggleBinder = (ToggleBinder) actionContext;
                // The changed flag and the target are recorded before the binder is scheduled, so
                // the scheduled run sees both.
                toggleBinder.changed = true;
                toggleBinder.targets.add(target);
                Scheduler.schedule(toggleBinder);
                return Boolean.FALSE;
            case 1:
                AutofillValue autofillValue = ((AutofillEvent) obj).value;
                // A non-toggle value leaves toggled null, so the target is untouched and false is
                // returned.
                if (autofillValue.isToggle()) {
                    toggled = autofillValue.getToggleValue();
                }
                if (toggled != null) {
                    ToggleSink.setState(target, toggled.booleanValue() ? on : off);
                    handled = true;
                }
                return handled;
            // Identical to case 1, so any kind other than 0 and 1 behaves like kind 1.
            default:
                AutofillValue autofillValue2 = ((AutofillEvent) obj).value;
                if (autofillValue2.isToggle()) {
                    toggled = autofillValue2.getToggleValue();
                }
                if (toggled != null) {
                    ToggleSink.setState(target, toggled.booleanValue() ? on : off);
                    handled = true;
                }
                return handled;
        }
    }
}
