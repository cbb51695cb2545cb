// Compose UI's PointerInputChange: pressed now and before, positions (packed Offsets) and whether
// it was consumed.
package unnamed;

public class PointerChange {
    public boolean pressed;
    public boolean previousPressed;
    public long position;
    public long previousPosition;
    public boolean consumed;
}
