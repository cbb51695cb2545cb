// Compose foundation's BringIntoViewRequestPriorityQueue
package unnamed;

public class TaskManager {
    public final ItemVector items = new ItemVector();
}
