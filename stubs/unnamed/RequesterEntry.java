// Compose foundation's BringIntoView request: its bounds and whom to resume
package unnamed;

public class RequesterEntry {
    public BringIntoViewNode.Bounds currentBounds;
    public kotlin.coroutines.Continuation<Object> continuation;
}
