package unnamed;

/** Stands in for Compose foundation's Handle (which selection handle). */
public enum Handle {
    Cursor, SelectionStart, SelectionEnd
}
