package unnamed;

/**
 * A composable view of a section of a screen, composed from its state (ComposeBodyLambda calls it again with the same
 * arguments when it recomposes).
 */
public interface SectionRenderer {
    /**
     * May run once per recomposition, so it must not count on running only once.
     */
    void content(SectionState model, Composer composer, int changed);
}
