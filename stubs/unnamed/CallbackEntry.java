// a kotlinx.coroutines callback list entry: a plain marker.
package unnamed;

public class CallbackEntry {
}
