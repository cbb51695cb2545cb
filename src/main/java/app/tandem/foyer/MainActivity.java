package app.tandem.foyer;

import android.os.Bundle;

import unnamed.ActivityCompose;
import unnamed.AppContainer;
import unnamed.AppRoot;
import unnamed.ComposeHostView;
import unnamed.ComposeRoot;
import unnamed.SuspendLambdaSwitch;
import unnamed.Composer;
import unnamed.EdgeToEdge;
import unnamed.OwnerActivity;
import unnamed.SuspendBody;
import unnamed.NavHostController;
import kotlin.Unit;

/**
 * The app's one activity (a ComponentActivity: the owner of the result registry that the screens'
 * launchers use): draws edge to edge and shows the root composable (AppRoot) in a ComposeView.
 * Back goes back in the navigation until the start destination, then leaves.
 */
public final class MainActivity extends OwnerActivity {
    private NavHostController navController;
    private ComposeHostView host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        AppContainer container = ((AgendaApplication) getApplication()).getContainer();
        // One controller serves both the content lambda and the back handling, so both act on the
        // same back stack.
        NavHostController queue = new NavHostController();
        navController = queue;
        host = ActivityCompose.setContent(this, (SuspendBody) (composer, changed) -> {
            AppRoot.show(container, queue, (Composer) composer, (Integer) changed);
            return Unit.INSTANCE;
        });
        // A widget's row opens its occurrence (SuspendLambdaSwitch label 0: task/{id}).
        String occurrence = getIntent().getStringExtra("occurrence");
        // This routing runs after setContent, so the task screen is pushed onto the controller the
        // shown content already uses.
        if (occurrence != null) new SuspendLambdaSwitch(occurrence, queue, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // back() is false at the start destination, and the default handling then leaves. The null
        // check covers a back press before onCreate has set the controller.
        if (navController == null || !navController.back()) super.onBackPressed();
    }

    /** The navigation: navigate("tasks"), navigate("task/" + id), back(), getCurrentRoute(). */
    public NavHostController getNavController() {
        return navController;
    }

    /** The ComposeView that shows the content. */
    public ComposeHostView getHostView() {
        return host;
    }

    /** The composition of the content (null before the view is attached): its tree() is the screen. */
    public ComposeRoot getComposeRoot() {
        // Null until setContent has produced the host view.
        return host == null ? null : host.getComposeRoot();
    }
}
