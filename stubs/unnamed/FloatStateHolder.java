// Compose runtime's MutableFloatState as its saver reads it
package unnamed;

public class FloatStateHolder {
    public static final class Cell { public float value; public Object read() { return value; } }
    public final Cell state = new Cell();
}
