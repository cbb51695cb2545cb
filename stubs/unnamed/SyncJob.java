// the sync run a SyncRunner launches
package unnamed;

public class SyncJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SyncRunner runner;
    public SyncJob(SyncRunner runner, kotlin.coroutines.Continuation<Object> completion, byte kind) { this.runner = runner; }
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
