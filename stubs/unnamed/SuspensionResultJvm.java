// kotlinx.coroutines' CoroutineScope under another name.
package unnamed;

public interface SuspensionResultJvm extends kotlinx.coroutines.CoroutineScope {
}
