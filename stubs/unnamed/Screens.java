// Compose UI's window size of an activity (packed width and height floats); no window here
package unnamed;

public class Screens {
    public static long sizeOf(ActivityInfo activity) { return 0L; }
}
