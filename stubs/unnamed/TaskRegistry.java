package unnamed;

/**
 * Stands in for the preferences registry that DatabaseTask's mode 13 writes its argument to (a
 * DataStore preferences key and its setter).
 */
public final class TaskRegistry {
    public static final String ARGUMENT_KEY = "argument";

    private TaskRegistry() {
    }

    public static void addArgument(MutablePreferences args, String value) {
        args.put(ARGUMENT_KEY, value);
    }
}
