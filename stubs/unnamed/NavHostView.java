// Navigation-compose's NavHost(navController, startDestination, builder): builds the graph once
// (the builder fills a RouteBuilder) and composes the current back stack entry's content as
// (AnimatedContentScope, BackStackEntry, composer, changed) inside a group keyed by the entry, so
// that what one entry remembered is forgotten when another shows. No transition: the target
// entry shows at once. The element recorded around it carries the current route.
package unnamed;

public final class NavHostView {
    private NavHostView() {
    }

    public static void show(NavHostController queue, String startRoute, SuspendSink graphBuilder, Composer c) {
        show(UiModifier.EMPTY, queue, startRoute, graphBuilder, c);
    }

    public static void show(UiModifier modifier, NavHostController queue, String startRoute, SuspendSink graphBuilder, Composer c) {
        c.startReplaceGroup(-1234650393);
        // The graph is built only once and a later startRoute is ignored, while NavHost rebuilds
        // it when the start destination changes.
        if (!queue.hasGraph()) {
            RouteBuilder builder = new RouteBuilder(startRoute);
            graphBuilder.invoke(builder);
            queue.setGraph(builder);
        }
        BackStackEntry entry = queue.getCurrentEntry();
        UiElement host = c.openElement("layout");
        host.put("route", entry.getRoute());
        UiModifier.applyTo(modifier, host);
        c.startMovableGroup(-1510542394, entry.id);
        entry.destination.content.invoke(AnimatedContentScope.INSTANCE, entry, c, 0);
        c.endMovableGroup();
        c.closeElement();
        c.endGroup(false);
    }
}
