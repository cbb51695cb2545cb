// Compose UI's AndroidUiDispatcher / choreographer callback host: its Handler.
package unnamed;

import android.os.Handler;

public class FrameScheduler {
    public Handler handler;
}
