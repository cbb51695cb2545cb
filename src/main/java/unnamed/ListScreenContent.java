/*
 * Supplies the composable body of two navigation routes from one class. Kind 0 shows the tasks
 * screen, and any other kind shows the absences settings. Each constructor fills what its route
 * needs: the tasks one takes the nav controller and container from the app state, and the absences
 * one takes the repository from the container. invoke wraps the chosen screen in a replace group
 * keyed by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * The content of the tasks (kind 0) and absences (kind 1) routes, called by the NavHost as
 * (AnimatedContentScope, BackStackEntry, composer, changed).
 */
public final class ListScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final AppState appState;
    public final NavHostController navController;
    public final SuspendSink sink;
    public final AgendaRepository repo;
    public final AppContainer container;
    public final StateSource stateA;
    public final StateSource stateB;

    /** Tasks. */
    public ListScreenContent(AppState appState, SuspendSink sink, AgendaRepository repo, StateSource stateA, StateSource stateB, byte kind) {
        this.kind = kind;
        this.appState = appState;
        this.navController = appState.navController;
        this.sink = sink;
        this.repo = repo;
        this.container = appState.container;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /** Absences: stateB is the one the absences and settings routes share. */
    public ListScreenContent(NavHostController navController, SuspendSink sink, AppContainer container, StateSource stateA, StateSource stateB, byte kind) {
        this.kind = kind;
        // appState stays null on this path, so any code that reads it has to know the instance is
        // the tasks kind.
        this.appState = null;
        this.navController = navController;
        this.sink = sink;
        this.repo = container.repository;
        this.container = container;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Adding kind to the key gives the two routes different group keys, -1427275767 and
        // -1427275766. This keeps their slot contents apart.
        c.startReplaceGroup(-1427275767 + kind);
        // Only kind 0 reaches the tasks screen; every other value, not just 1, shows absences.
        if (kind == 0) TasksScreen.show(container, navController, c); else SettingsScreens.absences(c, repo);
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
