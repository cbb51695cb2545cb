// Compose saveable's Saver: its save function
package unnamed;

import kotlin.jvm.functions.Function2;

public class Saver {
    public final Function2<Object, Object, Object> save;
    public Saver(Function2<Object, Object, Object> save) { this.save = save; }
}
