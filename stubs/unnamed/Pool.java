// OkHttp's pool with its lane counter
package unnamed;

public class Pool {
    public final ReferenceCounter refCount = new ReferenceCounter();
}
