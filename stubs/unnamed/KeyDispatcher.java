// Compose foundation's TextFieldKeyInput: the field's state as its key handler reads it
package unnamed;

public class KeyDispatcher {
    public QueryState queryState; public boolean editable; public final DeadKeyState deadKeyState = new DeadKeyState();
    public SnapshotState snapshot; public Object mapping; public java.util.function.Supplier<Object> textValue;
    public SuspendSink onValueChange; public final TextSession session = new TextSession();
    public void emit(java.util.List commands) { }
}
