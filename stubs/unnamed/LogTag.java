// WorkManager's constraint controller log tag
package unnamed;

public class LogTag {
    public static final String TAG = "NetworkRequestConstraintController";
}
