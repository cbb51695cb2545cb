package unnamed;

/**
 * One deleted occurrence in the household's trash: purgeAt is the instant (ISO-8601) at which the
 * server removes it for good, date the occurrence's day (ISO local date) or null, deletedBy the id
 * of the member who deleted it.
 */
public final class TrashEntry {
    public final String id;
    public final String title;
    /**
     * Kept as text; Instant.parse reads it.
     */
    public final String purgeAt;
    /**
     * Null for an occurrence with no day.
     */
    public final String date;
    public final String deletedBy;

    public TrashEntry(String id, String title, String purgeAt, String date, String deletedBy) {
        this.id = id;
        this.title = title;
        this.purgeAt = purgeAt;
        this.date = date;
        this.deletedBy = deletedBy;
    }
}
