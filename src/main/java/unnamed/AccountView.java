package unnamed;

/**
 * A composable view of the account pane, composed from the account repository (ComposeBodyLambda calls it again with the same
 * arguments when it recomposes).
 */
public interface AccountView {
    /**
     * May run again with identical arguments on every recomposition.
     */
    void content(AccountRepository model, Composer composer, int changed);
}
