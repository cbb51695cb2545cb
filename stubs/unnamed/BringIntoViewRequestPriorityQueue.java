// Compose foundation's BringIntoViewRequestPriorityQueue
package unnamed;

public class BringIntoViewRequestPriorityQueue {
    public final ItemVector items = new ItemVector();
}
