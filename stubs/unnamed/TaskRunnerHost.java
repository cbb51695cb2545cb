// a modifier node holding a TaskRunner
package unnamed;

public class TaskRunnerHost {
    public kotlinx.coroutines.CoroutineScope scope() { return kotlinx.coroutines.GlobalScope.INSTANCE; }
}
