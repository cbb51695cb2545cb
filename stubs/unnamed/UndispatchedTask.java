// kotlinx.coroutines' UndispatchedCoroutine: keeps the thread context to restore when it resumes.
package unnamed;

public class UndispatchedTask implements StackFrame, Resumable {
    private final StackFrame caller;
    public TaskContext savedContext;
    public Object savedOldValue;

    public UndispatchedTask(StackFrame caller) {
        this.caller = caller;
    }

    @Override
    public StackFrame callerFrame() {
        return caller;
    }

    public void saveThreadContext(TaskContext context, Object oldValue) {
        savedContext = context;
        savedOldValue = oldValue;
    }
}
