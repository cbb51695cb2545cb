// a runtime BroadcastReceiver whose events a flow hands on (a later job's): plain, it does nothing on receive.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
