package unnamed;

/**
 * A composable view of a detail pane, composed from its model (ComposeBodyLambda calls it again with the same
 * arguments when it recomposes).
 */
public interface DetailView {
    /**
     * This can run again with the same model on recomposition, so what it draws comes from the
     * model and the composer.
     */
    void content(DetailModel model, Composer composer, int changed);
}
