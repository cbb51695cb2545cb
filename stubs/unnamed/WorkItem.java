// Kotlin's Pair under the name WorkItem.
package unnamed;

public final class WorkItem {
    public final Object first;
    public final Object second;

    public WorkItem(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
