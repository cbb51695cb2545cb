// Navigation-compose's NavGraphBuilder.composable (its $default form): adds a destination whose
// content is a composable block called as (AnimatedContentScope, BackStackEntry, composer, changed).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NavRoutes {
    private NavRoutes() {
    }

    /** mask bit 2 set: arguments omitted (none). */
    @SuppressWarnings("unchecked")
    public static void addDestination(RouteBuilder builder, String route, List arguments, ComposableBlock content, int mask) {
        if ((mask & 2) != 0 || arguments == null) arguments = Collections.emptyList();
        builder.add(new ComposableDestination(route, (List<NamedArgument>) arguments, content));
    }
}
