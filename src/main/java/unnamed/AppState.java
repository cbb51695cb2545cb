package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * The root's state, remembered once: the app's parts, the navigation, the root's coroutine scope
 * and its snackbar host, for the screens of the today, tasks and calendar routes.
 */
public final class AppState {
    public final AppContainer container;
    public final NavHostController navController;
    public final CoroutineScope scope;
    public final Context context;
    public final HostState snackbarHost;

    public AppState(AppContainer container, NavHostController navController, CoroutineScope scope, Context context, HostState snackbarHost) {
        this.container = container;
        this.navController = navController;
        this.scope = scope;
        this.context = context;
        this.snackbarHost = snackbarHost;
    }

    /** The route pattern shown now ("today", "task/{id}", ...). */
    public String currentRoute() {
        return navController.getCurrentRoute();
    }

    /** Opens a top-level destination as the bottom bar does. */
    public void navigateTopLevel(String route) {
        navController.navigate(route, new NavigateOptions(navController, (byte) 3));
    }

    /** Shows a message in the snackbar: a String, or a string resource id. */
    public void showMessage(Object message) {
        // An Integer is read as a string resource id and resolved through the context. Any other
        // non-null value shows its toString(), and null shows nothing.
        if (message instanceof Integer) snackbarHost.show(context.getString((Integer) message));
        else if (message != null) snackbarHost.show(message.toString());
    }
}
