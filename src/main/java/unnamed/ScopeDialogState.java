package unnamed;

import java.util.Collection;

/**
 * The "apply to which occurrences" dialog of a recurring task: the scopes it offers (a subset of
 * THIS, FOLLOWING, ALL).
 */
public final class ScopeDialogState {
    /**
     * Kept as given: order and duplicates are whatever the caller passed.
     */
    public final Collection<EditScope> availableScopes;

    public ScopeDialogState(Collection<EditScope> availableScopes) {
        this.availableScopes = availableScopes;
    }
}
