package unnamed;

/**
 * Shared marker objects, compared by identity and never used as real values.
 */
public abstract class Sentinels {
   public static final TaskManager nullMarker = new TaskManager("NULL", (byte)29);
   public static final TaskManager uninitializedMarker = new TaskManager("UNINITIALIZED", (byte)29);
   public static final TaskManager doneMarker = new TaskManager("DONE", (byte)29);
}
