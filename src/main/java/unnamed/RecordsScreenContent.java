package unnamed;

import app.tandem.foyer.R;

import kotlin.jvm.functions.Function4;

/**
 * The content of the report (kind 0) and history (kind 1) routes, called by the NavHost as
 * (AnimatedContentScope, BackStackEntry, composer, changed). The two routes pass the container
 * and the state in different orders, which picks the constructor and so the route.
 */
public final class RecordsScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final TaskQueue taskQueue;
    public final SuspendSink sink;
    public final AppContainer container;
    public final StateSource state;

    /** Report. */
    public RecordsScreenContent(TaskQueue taskQueue, SuspendSink sink, StateSource state, AppContainer container) {
        this.kind = 0;
        this.taskQueue = taskQueue;
        this.sink = sink;
        this.container = container;
        this.state = state;
    }

    /** History. */
    public RecordsScreenContent(TaskQueue taskQueue, SuspendSink sink, AppContainer container, StateSource state) {
        this.kind = 1;
        this.taskQueue = taskQueue;
        this.sink = sink;
        this.container = container;
        this.state = state;
    }

    @Override
    public Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-2117971323 + kind);
        ScreenContent.title(kind == 0 ? R.string.title_report : R.string.title_history, c);
        c.endGroup(false);
        return UnitValue.INSTANCE;
    }
}
