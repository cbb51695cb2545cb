// a screen's load from the app container into a state
package unnamed;

public class LoadTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContainer container; public final StateSource state;
    public LoadTask(AppContainer container, StateSource state, kotlin.coroutines.Continuation<Object> completion, byte kind) { this.container = container; this.state = state; }
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
