// WorkManager's Logger
package unnamed;

public class LogRegistry {
    private static final LogRegistry INSTANCE = new LogRegistry();
    public static LogRegistry get() { return INSTANCE; }
    /**
     * This always logs, unlike WorkManager's default INFO-level logger.
     */
    public void debug(String tag, String message) { android.util.Log.d(tag, message); }
}
