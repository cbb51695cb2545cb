/*
 * Composes the body of one of three navigation routes. Each public constructor fills its own
 * subset of fields through the private one and fixes kind. invoke wraps the screen call in a
 * replace group and picks TodayScreen, ShoppingScreen or CalendarScreen by kind. It hands them
 * only the container, the nav controller, the scope, or the calendar's month and day states. title
 * is a separate helper that writes a title text from a string resource.
 */
package unnamed;

import android.content.Context;

import app.tandem.foyer.R;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The content of the today, shopping and calendar routes, called by the NavHost as
 * (AnimatedContentScope, BackStackEntry, composer, changed). Each constructor keeps what its route
 * takes; kind tells the route (0 today, 1 shopping, 2 calendar).
 */
public final class ScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final AppState appState;
    public final SuspendSink sink;
    public final NavHostController navController;
    public final AgendaRepository repo;
    public final ComposableBlock content;
    public final AppContainer container;
    public final CoroutineScope scope;
    public final StateHolder holder;
    public final StateSource stateA;
    public final StateSource stateB;
    public final StateSource stateC;
    public final StateSource stateD;

    /** Today. */
    public ScreenContent(AppState appState, SuspendSink sink, NavHostController navController, AgendaRepository repo, ComposableBlock content, StateSource stateA, StateSource stateB) {
        // appState must be non-null, since its container is read here.
        this((byte) 0, appState, sink, navController, repo, content, appState.container, null, null, stateA, stateB, null, null);
    }

    /** Shopping. */
    public ScreenContent(AppContainer container, CoroutineScope scope, AgendaRepository repo, StateHolder holder, StateSource stateA, StateSource stateC, StateSource stateD) {
        // This route gets its container directly, not through an AppState.
        this((byte) 1, null, null, null, repo, null, container, scope, holder, stateA, null, stateC, stateD);
    }

    /** Calendar: the month and the day come first (kept as stateC and stateD). */
    public ScreenContent(StateSource month, StateSource day, AppState appState, SuspendSink sink, NavHostController navController, AgendaRepository repo, StateSource stateA) {
        // appState must be non-null for its container; month and day reach CalendarScreen only
        // through invoke.
        this((byte) 2, appState, sink, navController, repo, null, appState.container, null, null, stateA, null, month, day);
    }

    private ScreenContent(byte kind, AppState appState, SuspendSink sink, NavHostController navController, AgendaRepository repo, ComposableBlock content, AppContainer container, CoroutineScope scope, StateHolder holder, StateSource stateA, StateSource stateB, StateSource stateC, StateSource stateD) {
        this.kind = kind;
        this.appState = appState;
        this.sink = sink;
        this.navController = navController;
        this.repo = repo;
        this.content = content;
        this.container = container;
        this.scope = scope;
        this.holder = holder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Offsetting the key by kind gives each route its own group, e.g. the calendar's kind 2
        // gives -1411650782; the endGroup below must pair with this start.
        c.startReplaceGroup(-1411650784 + kind);
        switch (kind) {
            case 0:
                TodayScreen.show(container, navController, c);
                break;
            case 1:
                ShoppingScreen.show(container, scope, c);
                break;
            // Any kind other than 0 and 1 shows the calendar.
            default:
                CalendarScreen.show(container, navController, stateC, stateD, c);
                break;
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }

    /** A route's title as plain text. */
    public static void title(int resId, Composer c) {
        // The Context is read from the composition's locals, so this must be called while
        // composing.
        Context context = (Context) c.consume(AndroidLocals.CONTEXT);
        c.element("text").put("text", context.getString(resId)).put("role", "title");
    }
}
