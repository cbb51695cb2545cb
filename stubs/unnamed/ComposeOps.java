// Compose runtime's Updater.set / updateNode and foundation's LazyColumn as ComposeLambda names them.
package unnamed;

public final class ComposeOps {
    private ComposeOps() {
    }

    public static void setValue(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateNode(Composer composer) {
    }

    /** LazyColumn(modifier, content): the list's items, each composed in order. */
    public static void lazyColumn(Object modifier, SuspendSink content, Composer composer, int changed) {
        LazyListBuilder builder = new LazyListBuilder();
        content.invoke(builder);
        composer.openElement("list");
        composer.startReplaceGroup(-1403932543);
        // Composes every item at once; LazyColumn composes only visible ones.
        builder.compose(composer);
        composer.endGroup(false);
        composer.closeElement();
    }
}
