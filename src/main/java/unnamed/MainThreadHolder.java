/*
 * Caches the main looper thread's id once at class load, or -1 when the lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long mainThreadId;

    static {
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {}
        mainThreadId = id;
    }
}
