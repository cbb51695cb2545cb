// Navigation-compose's DialogNavigator.Destination: a dialog route whose content is composed with
// its back stack entry as (entry, composer, changed).
package unnamed;

public class DialogDestination {
    public final String route;
    public final ComposableBlock content;

    public DialogDestination(String route, ComposableBlock content) {
        this.route = route;
        this.content = content;
    }
}
