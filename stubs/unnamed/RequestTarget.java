// Compose UI's graphics layer shape cache
package unnamed;

public class RequestTarget {
    public static final Request request = new Request(null, null);
    public Object lastShape; public boolean lastClip; public Rect lastBounds; public Rect lastPixelBounds; public boolean initialized;
    public LayoutNode layoutNode;
}
