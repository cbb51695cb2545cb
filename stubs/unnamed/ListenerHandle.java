// kotlinx.coroutines' handle of a registered completion listener: a plain marker.
package unnamed;

public class ListenerHandle {
}
