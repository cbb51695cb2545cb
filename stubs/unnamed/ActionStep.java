// Compose foundation's key command step
package unnamed;

public class ActionStep {
    public ActionStep(EditAction action, KeyDispatcher dispatcher, kotlin.jvm.internal.Ref.BooleanRef handled, byte kind) { }
    public Object invoke(Draft draft) { return kotlin.Unit.INSTANCE; }
}
