// a runtime BroadcastReceiver whose events a flow hands on: plain, it does nothing on receive.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class EventReceiver extends BroadcastReceiver {
    /** Glance's idle-event receiver: the device idle-mode broadcasts, handed to its callback. */
    public static final IntentFilter FILTER = new IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED");
    public final Object callback;

    public EventReceiver() {
        this(null);
    }

    public EventReceiver(Object callback) {
        this.callback = callback;
    }

    public void checkInitial(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
