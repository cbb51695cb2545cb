package unnamed;

import app.tandem.foyer.R;

import kotlin.jvm.functions.Function4;

/**
 * The content of the editor routes, called by the NavHost as (AnimatedContentScope,
 * BackStackEntry, composer, changed): mode 1 edits the task of "task/{id}" (argument id), mode 0
 * makes a new one for "new?date={date}" (argument date, may be null).
 */
public final class TaskEditorContent implements Function4<Object, Object, Object, Object, Object> {
    public final AppContainer container;
    public final SuspendSink sinkC;
    public final SuspendSink sinkD;
    public final SuspendSink sinkB;
    public final TaskQueue taskQueue;
    public final StateSource stateA;
    public final StateSource stateG;
    public final byte mode;

    public TaskEditorContent(AppContainer container, SuspendSink sinkC, SuspendSink sinkD, SuspendSink sinkB, TaskQueue taskQueue, StateSource stateA, StateSource stateG, byte mode) {
        this.container = container;
        this.sinkC = sinkC;
        this.sinkD = sinkD;
        this.sinkB = sinkB;
        this.taskQueue = taskQueue;
        this.stateA = stateA;
        this.stateG = stateG;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(585232482 + mode);
        ScreenContent.title(mode == 1 ? R.string.title_edit_task : R.string.title_new_task, c);
        if (mode == 1) OccurrencePanel.show(container, taskQueue, ((BackStackEntry) entry).getArguments().getString("id"), c);
        c.endGroup(false);
        return UnitValue.INSTANCE;
    }
}
