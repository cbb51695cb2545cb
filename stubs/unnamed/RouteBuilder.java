// Navigation's NavGraphBuilder, as NavHost's builder lambda fills it: the graph's start route and
// the composable destinations in the order they are added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RouteBuilder {
    public final String startRoute;
    public final List<ComposableDestination> destinations = new ArrayList<>();

    public RouteBuilder(String startRoute) {
        this.startRoute = startRoute;
    }

    public void add(ComposableDestination destination) {
        destinations.add(destination);
    }
}
