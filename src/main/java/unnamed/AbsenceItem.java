package unnamed;

/**
 * An absence as the absence list shows it: the absence and whom it concerns (subject, given to the
 * list's formatter for the "remove" label).
 */
public final class AbsenceItem {
    public final Absence absence;
    /**
     * Kept as Object; the list's formatter decides how it reads.
     */
    public final Object subject;

    public AbsenceItem(Absence absence, Object subject) {
        this.absence = absence;
        this.subject = subject;
    }
}
