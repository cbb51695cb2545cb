package unnamed;

/** Stands in for WorkManager's NetworkType; the stored int is the ordinal. */
public enum NetworkKind {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
