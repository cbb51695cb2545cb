package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * The content of the report (kind 0), history (kind 1) and trash (kind 2) routes, called by the NavHost as
 * (AnimatedContentScope, BackStackEntry, composer, changed). The two routes pass the container
 * and the state in different orders, which picks the constructor and so the route.
 */
public final class RecordsScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final NavHostController navController;
    public final SuspendSink sink;
    public final AppContainer container;
    public final StateSource state;

    /** Report. */
    public RecordsScreenContent(NavHostController navController, SuspendSink sink, StateSource state, AppContainer container) {
        // Report and history differ only in the order of the state and the container, so swapping
        // those arguments changes the route.
        this.kind = 0;
        this.navController = navController;
        this.sink = sink;
        this.container = container;
        this.state = state;
    }

    /** History. */
    public RecordsScreenContent(NavHostController navController, SuspendSink sink, AppContainer container, StateSource state) {
        this.kind = 1;
        this.navController = navController;
        this.sink = sink;
        this.container = container;
        this.state = state;
    }

    /** Trash (kind 2), reached from settings beside history. */
    public RecordsScreenContent(NavHostController navController, AppContainer container) {
        this.kind = 2;
        this.navController = navController;
        // Trash has no sink or state; its branch of invoke reads neither.
        this.sink = null;
        this.container = container;
        this.state = null;
    }

    @Override
    public Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The kind is added to the key so each route gets its own replace group.
        c.startReplaceGroup(-2117971323 + kind);
        if (kind == 0) SettingsScreens.report(c, container);
        else if (kind == 1) SettingsScreens.history(c, container.repository);
        else SettingsScreens.trash(c, container.repository, navController);
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
