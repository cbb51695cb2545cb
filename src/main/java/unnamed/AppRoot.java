package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * The app's root composable: the sign-in screen while there is no session, else the theme, a scaffold with the NavHost ("today" first) built by
 * AppNavGraph, the snackbar host and a bottom bar of the top-level destinations. Every value the
 * graph takes is remembered once, so the graph and its screens keep them across recompositions.
 */
public final class AppRoot {
    public static final String START_ROUTE = "today";

    private AppRoot() {
    }

    public static void show(AppContainer container, NavHostController navController, Composer c, int changed) {
        // The key identifies this group; endRestartGroup must close it on every path.
        c.startRestartGroup(-1699146428);
        Context context = (Context) c.consume(AndroidLocals.CONTEXT);
        HostState host = (HostState) remember(c, HostState::new);
        AppState appState = (AppState) remember(c, () -> new AppState(container, navController, c.getRoot().scope, context, host));
        // Screens report what they did through these: a message (String or string id) shows in the
        // snackbar; the editor's two close the editor after it.
        SuspendSink sink = (SuspendSink) remember(c, () -> (SuspendSink) message -> {
            appState.showMessage(message);
            return Unit.INSTANCE;
        });
        SuspendSink closeWithMessage = (SuspendSink) remember(c, () -> (SuspendSink) message -> {
            appState.showMessage(message);
            navController.back();
            return Unit.INSTANCE;
        });
        SuspendSink closeEditor = (SuspendSink) remember(c, () -> (SuspendSink) ignored -> {
            navController.back();
            return Unit.INSTANCE;
        });
        ComposableBlock content = (ComposableBlock) remember(c, () -> new ComposableBlock(-1307404217, true,
                (SuspendBody) (composer, changedBits) -> Unit.INSTANCE));
        // remember reads slots in call order, so the number and order of these calls must not
        // change between compositions, or a value lands in another's slot.
        StateSource stateA = state(c);
        StateSource stateB = state(c);
        StateSource stateC = state(c);
        StateSource stateD = state(c);
        StateSource stateE = state(c);
        StateSource stateF = state(c);
        StateSource stateG = state(c);
        StateSource stateH = state(c);
        StateSource stateI = state(c);
        StateHolder holderA = holder(c);
        StateHolder holderB = holder(c);
        StateHolder holderC = holder(c);
        StateHolder holderD = holder(c);
        // The version lookup is handed over as a function; it yields null when the package info
        // cannot be read.
        DataLoader installedVersion = (DataLoader) remember(c, () -> new DataLoader(() -> versionName(context)));
        AppNavGraph graph = (AppNavGraph) remember(c, () -> new AppNavGraph(appState, sink, navController, container.repository,
                content, stateA, stateB, container, appState.scope, holderA, stateC, stateD, stateE, stateF, installedVersion,
                context, stateG, stateH, holderB, stateI, holderC, holderD, sink, closeWithMessage, closeEditor));
        // Everything remembered above comes before this branch, so it persists across sign-in and
        // sign-out.
        if (SignInScreen.signedIn(container, c)) {
            AppTheme.show(c, () -> scaffold(appState, graph, c));
        } else {
            AppTheme.show(c, () -> SignInScreen.show(container, c));
        }
        // Null when there is nothing to restart; otherwise the block reruns show with the same
        // container and controller.
        ScopeUpdateRecord scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (composer, ignored) -> {
                show(container, navController, (Composer) composer, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Scaffold: the bottom bar, the snackbar host, and the NavHost as the content. */
    private static void scaffold(AppState appState, AppNavGraph graph, Composer c) {
        // Paired with the endGroup at the end of this method.
        c.startReplaceGroup(-1560393186);
        Function2<Object, Object, Object> bottomBar = (composer, changed) -> {
            bottomBar(appState, (Composer) composer);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> snackbarHost = (composer, changed) -> {
            snackbarHost(appState.snackbarHost, (Composer) composer);
            return Unit.INSTANCE;
        };
        Function3<Object, Object, Object, Object> content = (padding, composer, changed) -> {
            ((Composer) composer).provide(new Object[] {OccurrencePanel.LOCAL_HOST, appState.snackbarHost},
                    () -> NavHostView.show(appState.navController, START_ROUTE, graph, (Composer) composer));
            return Unit.INSTANCE;
        };
        // defaults: modifier (1), top bar (2) and floating action button (16) omitted
        ScaffoldSupport.scaffold(null, null, bottomBar, snackbarHost, null, 0, 0L, 0L, null, content, c, 0, 19);
        c.endGroup(false);
    }

    /** SnackbarHostState: the message shown and its action, until acted on, dismissed or replaced. */
    private static void snackbarHost(HostState host, Composer c) {
        String message = host.getMessage();
        // With no message nothing is emitted.
        if (message != null) {
            c.openElement("snackbar").put("text", message)
                    .put("onClick", (ChangeFlow) () -> {
                        // Tapping the snackbar dismisses it.
                        host.dismiss();
                        return Unit.INSTANCE;
                    });
            String action = host.getAction();
            if (action != null) {
                c.element("button").put("label", action).put("onClick", (ChangeFlow) () -> {
                    host.performAction();
                    return Unit.INSTANCE;
                });
            }
            // Closes the snackbar; the action button is its child.
            c.closeElement();
        }
    }

    /**
     * NavigationBar: one item per top-level destination, the current one selected; a tap opens
     * its destination on the root's scope (SuspendLambdaSwitch label 1: pop to the start, single top).
     */
    private static void bottomBar(AppState appState, Composer c) {
        Context context = appState.context;
        String current = appState.currentRoute();
        // The bar's items follow Destination's declaration order.
        for (Destination destination : Destination.values()) {
            String route = destination.route;
            String label = context.getString(destination.label);
            c.element("button")
                    .put("label", label)
                    .put("selected", route.equals(current))
                    .put("route", route)
                    .put("onClick", (ChangeFlow) () -> {
                        // Navigation runs on the root's scope, outside composition; each item's
                        // route and label are captured for its own tap.
                        BuildersKt.launch(appState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SuspendLambdaSwitch(appState.navController, new Pair(route, label), null));
                        return Unit.INSTANCE;
                    });
        }
    }

    private static Object remember(Composer c, Function0<Object> init) {
        Object value = c.rememberedValue();
        // EMPTY marks a slot never written, so a remembered null is kept rather than rebuilt.
        if (value == Composer.EMPTY) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    private static StateSource state(Composer c) {
        return (StateSource) remember(c, () -> new ComposeState(null));
    }

    private static StateHolder holder(Composer c) {
        return (StateHolder) remember(c, () -> new StateHolder(new ComposeState(null)));
    }

    private static Object versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
