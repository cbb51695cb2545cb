// the removal a TaskRunnerHost launches
package unnamed;

public class RemoveTaskBody implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public RemoveTaskBody(TaskRunnerHost host, long value, TaskRunner runner, TaskCallback callback, kotlin.coroutines.Continuation<Object> completion) { }
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
