// Compose saveable's Saver: its save function
package unnamed;

public class Saver {
    public final ComposableLambda save;
    public Saver(ComposableLambda save) { this.save = save; }
}
