package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The editor's save of a new task (Worker case 0): commits the state read before the save with its series. */
public final class SaveTask implements Function2<Object, Object, Object> {
    private final RecurrenceEditorViewModel viewModel;
    private final EditorState state;

    public SaveTask(RecurrenceEditorViewModel viewModel, EditorState state, Continuation<Object> completion, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Always commits with EditScope.THIS, using the series state gives for the draft's date;
        // completion is this coroutine's continuation, passed on.
        return viewModel.commitUpdateScope(state.session, state, EditScope.THIS, state.seriesFor(state.draft.date), (Continuation) completion);
    }
}
