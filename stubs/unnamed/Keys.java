package unnamed;

/** Stands in for the DataStore preferences key that WorkTaskFunction's type 3 writes a long to. */
public final class Keys {
    public static final String KEY = "key";

    private Keys() {
    }
}
