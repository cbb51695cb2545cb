package unnamed;

/** Stands in for Compose foundation's Handle (which selection handle). */
public enum Kind {
    Cursor, SelectionStart, SelectionEnd
}
