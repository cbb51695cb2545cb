package unnamed;

/**
 * A composable view of a list pane, composed from its model (ComposeBodyLambda calls it again with the same
 * arguments when it recomposes).
 */
public interface ListView {
    /**
     * This is called again with the same arguments on recomposition, so it must not rely on being
     * called only once.
     */
    void content(ListModel model, Composer composer, int changed);
}
