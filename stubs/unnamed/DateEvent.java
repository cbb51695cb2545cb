// a date picked in a date picker dialog (kind 0)
package unnamed;

public class DateEvent {
    public final java.time.LocalDate date; public final byte kind;
    public DateEvent(java.time.LocalDate date, byte kind) { this.date = date; this.kind = kind; }
}
