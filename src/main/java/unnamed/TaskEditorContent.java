package unnamed;

import app.tandem.foyer.R;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * The content of the editor routes, called by the NavHost as (AnimatedContentScope,
 * BackStackEntry, composer, changed): mode 1 edits the task of "task/{id}" (argument id), mode 0
 * makes a new one for "new?date={date}" (argument date, may be absent). It shows the title with the
 * top bar's save (Worker case 0), TaskFormContent for the draft (its changes and checklist through
 * ActionDispatcher), and the scope dialog while a save of a recurring task asks for one; when the
 * state asks to close, it goes back.
 */
public final class TaskEditorContent implements Function4<Object, Object, Object, Object, Object> {
    public final AppContainer container;
    public final SuspendSink closeWithMessage;
    public final SuspendSink closeEditor;
    public final SuspendSink showMessage;
    public final NavHostController navController;
    public final StateSource stateA;
    public final StateSource stateG;
    public final byte mode;

    public TaskEditorContent(AppContainer container, SuspendSink closeWithMessage, SuspendSink closeEditor, SuspendSink showMessage, NavHostController navController, StateSource stateA, StateSource stateG, byte mode) {
        this.container = container;
        this.closeWithMessage = closeWithMessage;
        this.closeEditor = closeEditor;
        this.showMessage = showMessage;
        this.navController = navController;
        this.stateA = stateA;
        this.stateG = stateG;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The group key depends on mode, so the edit and new-task routes keep separate remembered
        // models.
        c.startReplaceGroup(585232482 + mode);
        Object remembered = c.rememberedValue();
        // Built once per group. The route arguments are read only on this first composition.
        if (remembered == Composer.EMPTY) {
            BackStackEntry e = (BackStackEntry) entry;
            // Only the new-task route reads date. An absent or empty value leaves the draft's date
            // as it was.
            String date = mode == 0 ? e.getString("date") : null;
            RecurrenceEditorViewModel vm = new RecurrenceEditorViewModel(new Repository(container.repository),
                    mode == 1 ? e.getString("id") : null, container.repository.today());
            if (date != null && !date.isEmpty()) {
                // LocalDate.parse expects ISO yyyy-MM-dd and throws DateTimeParseException
                // otherwise.
                LocalDate day = LocalDate.parse(date);
                // Mask 8187 has only bit 2 clear (8191 minus 4), so only the date becomes day. The
                // null arguments are ignored.
                vm.updateDraft(d -> TaskDraft.copy(d, null, null, day, null, null, null, null, null, null, false, null, false, null, 8187));
            }
            remembered = new TaskEditorModel(vm, c.getRoot().scope);
            c.updateRememberedValue(remembered);
        }
        TaskEditorModel model = (TaskEditorModel) remembered;
        RecurrenceEditorViewModel vm = model.viewModel;
        EditorState state = (EditorState) model.state.getValue();
        // closeRequested stays true across recompositions. The closed flag makes the back
        // navigation happen once.
        if (state.closeRequested && !model.closed) {
            model.closed = true;
            // Posted to the main looper so the navigation runs after this composition, not during
            // it.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(navController::back);
        }
        UiElement bar = c.openElement("topBar");
        ScreenContent.title(mode == 1 ? R.string.title_edit_task : R.string.title_new_task, c);
        // One save action is shared by the top bar and the form.
        Action save = new Worker(null, null, vm, (byte) 0)::invoke;
        new ScreenLambda(state, save, (byte) 9).invoke(new HorizontalScope() { }, c, 0);
        c.closeElement();
        Callback onChange = action(vm, "onDateSelected", 3)::invoke;
        ComposableBlock extras = new ComposableBlock(-13, false, (Function2<Object, Object, Object>) (cc, ch) -> Unit.INSTANCE);
        new TaskFormContent(state, onChange, null, null, state.colleagues, (java.util.List) model.categories.getValue(),
                action(vm, "handleAction", 6)::invoke, action(vm, "handleAction", 5)::invoke, action(vm, "handleAction", 7)::invoke,
                false, extras, save, null, false, null, null, null, null).invoke(ItemScope.INSTANCE, c, 0);
        c.startReplaceGroup(-14);
        if (state.saveMode != null) {
            UiElement dialog = c.openElement("dialog");
            new ComposeBodyLambda(action(vm, "updateScope", 4), new ScopeDialogState(state.availableScopes), (byte) 26).invoke(c, 0);
            c.closeElement();
        }
        c.endGroup(false);
        // In mode 1 the panel's id is read from the entry's arguments on every composition, unlike
        // the remembered view model.
        if (mode == 1) OccurrencePanel.show(container, navController, ((BackStackEntry) entry).getArguments().getString("id"), c);
        // This closes the mode-keyed group opened at the start.
        c.endGroup(false);
        return Unit.INSTANCE;
    }

    /** ActionDispatcher's method reference of kind on the view model (kinds 3 to 7: draft change, scope picked, checklist add, toggle, remove). */
    private static ActionDispatcher action(RecurrenceEditorViewModel vm, String name, int kind) {
        return new ActionDispatcher(1, vm, RecurrenceEditorViewModel.class, name, name, 0, (byte) kind);
    }
}
