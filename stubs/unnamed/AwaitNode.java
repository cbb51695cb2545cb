// Stands in for kotlinx.coroutines' AwaitAll node: the handle of its completion listener.
package unnamed;

public final class AwaitNode {
    public kotlinx.coroutines.DisposableHandle handle;
}
