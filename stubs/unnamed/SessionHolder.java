// Glance's session manager: its active subscriptions and the pending one
package unnamed;

public class SessionHolder {
    public final ActiveMap activeItems = new ActiveMap();
    public Object attached;
    public Subscription pending;
    public void close() { }
    public kotlinx.coroutines.CoroutineScope scope() { return kotlinx.coroutines.GlobalScope.INSTANCE; }
}
