package unnamed;

/** A bug report as the report list shows it: title, when it was sent, status and the team's reply. */
public final class ReportItem {
    public final String id;
    public final String title;
    /** When it was sent: an Instant, epoch milliseconds or an ISO-8601 text. */
    public final Object createdAt;
    /** OPEN, IN_PROGRESS, RESOLVED or CLOSED. */
    public final String status;
    public final String reply;

    /**
     * Values are kept as given; status is not checked against the four names.
     */
    public ReportItem(String id, String title, Object createdAt, String status, String reply) {
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.status = status;
        this.reply = reply;
    }
}
