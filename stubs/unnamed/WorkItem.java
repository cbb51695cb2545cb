// Stands in for Kotlin's Pair with its two values as fields.
package unnamed;

public final class WorkItem {
    public final Object first;
    public final Object second;

    public WorkItem(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
