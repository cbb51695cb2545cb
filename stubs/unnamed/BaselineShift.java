// Compose UI's BaselineShift
package unnamed;

public class BaselineShift {
    public float multiplier;
}
