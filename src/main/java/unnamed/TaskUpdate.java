package unnamed;

import java.util.Objects;

/** The task editor's state as its top bar reads it: the draft, what was loaded, and a save in flight. */
public final class TaskUpdate {
    public final TaskDraft draft;
    public final TaskDraft original;
    public final boolean saving;
    /** The editor has finished with a result for its caller (CoroutineTask2 label 2 submits result.value). */
    public boolean hasResult;
    public TaskResult result;
    /** The editor asks to be closed (CoroutineTask2's default label runs the close callback). */
    public boolean closeRequested;

    public TaskUpdate(TaskDraft draft, TaskDraft original, boolean saving) {
        this.draft = draft;
        this.original = original;
        this.saving = saving;
    }

    /** Whether the draft differs from what was loaded (a new task: whether it has a title). */
    public boolean hasChanges() {
        if (original == null) return draft != null && !draft.title.trim().isEmpty();
        return !Objects.equals(draft, original);
    }

    public boolean isSaving() {
        return saving;
    }
}
