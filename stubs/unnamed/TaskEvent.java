// an editor event the view model handles (kind 23: the calendar link is not active)
package unnamed;

public class TaskEvent {
    public final byte kind;
    public TaskEvent(byte kind) { this.kind = kind; }
}
