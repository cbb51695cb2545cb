// Navigation's NavHostController: the graph that NavHost set, the back stack of entries (route
// pattern + arguments), navigate / navigate with options / back, and the current entry as Compose
// state so that the NavHost recomposes on every move. `controller` is the part that the built
// LambdaDispatcher cases (nav options, lifecycle owner) read.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NavHostController {
    public final RouteController controller;
    private final List<BackStackEntry> backStack = new ArrayList<>();
    private final ComposeState current = new ComposeState(null);
    private RouteBuilder graph;
    private final List<String> pending = new ArrayList<>();

    public NavHostController(RouteController controller) {
        this.controller = controller;
    }

    public NavHostController() {
        this(new RouteController(new StateObserver() { }, new RouteGraph(0, null, new RouteNode(1, null))));
    }

    // ---- the graph ----

    public boolean hasGraph() {
        return graph != null;
    }

    /** NavHost's setGraph: the destinations, and the start route as the only entry. */
    public void setGraph(RouteBuilder builder) {
        graph = builder;
        backStack.clear();
        BackStackEntry start = entryFor(builder.startRoute);
        if (start == null) throw new IllegalArgumentException("No destination for the start route " + builder.startRoute);
        backStack.add(start);
        current.setValue(start);
        List<String> waiting = new ArrayList<>(pending);
        pending.clear();
        for (String route : waiting) navigate(route);
    }

    public RouteBuilder getGraph() {
        return graph;
    }

    private BackStackEntry entryFor(String route) {
        for (ComposableDestination d : graph.destinations) {
            Map<String, Object> args = d.match(route);
            if (args != null) return new BackStackEntry(d, route, args);
        }
        return null;
    }

    // ---- moving ----

    /** navigate(route): pushes the route's entry; a route no destination has fails as in the library. */
    public void navigate(String route) {
        navigate(route, null);
    }

    public void navigate(String route, NavigateOptions options) {
        if (graph == null) {
            // Before NavHost has set the graph (a deep link at start): run once it is set.
            pending.add(route);
            return;
        }
        BackStackEntry entry = entryFor(route);
        if (entry == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph");
        }
        // saveState and restoreState are never read, so popped entries are simply dropped; the
        // library saves their state and restores it when the destination is navigated to again.
        if (options != null && options.popUpToStart) {
            while (backStack.size() > 1) backStack.remove(backStack.size() - 1);
        }
        BackStackEntry top = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        if (options != null && options.singleTop && top != null && top.destination == entry.destination) {
            // launchSingleTop: the top entry stays and takes the new arguments.
            top.arguments = entry.arguments;
            current.setValue(top);
            ComposeRoot.invalidateAll();
            return;
        }
        backStack.add(entry);
        current.setValue(entry);
    }

    /** NavController.navigate(controller, route) as a static call. */
    public static void navigateTo(NavHostController queue, String route) {
        queue.navigate(route);
    }

    /** popBackStack / navigateUp: false (and nothing changes) at the start entry. */
    public boolean back() {
        if (backStack.size() <= 1) return false;
        backStack.remove(backStack.size() - 1);
        current.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    public boolean popBackStack() {
        return back();
    }

    // ---- reading ----

    /** The current entry (read as state: a composable reading it recomposes when it changes). */
    public BackStackEntry getCurrentEntry() {
        return (BackStackEntry) current.getValue();
    }

    /** The current destination's route pattern ("today", "task/{id}"), or null before the graph is set. */
    public String getCurrentRoute() {
        BackStackEntry e = getCurrentEntry();
        return e == null ? null : e.getRoute();
    }

    public ComposeState currentState() {
        return current;
    }

    public List<BackStackEntry> getBackStack() {
        return Collections.unmodifiableList(new ArrayList<>(backStack));
    }
}
