// Compose runtime's RecomposeScope as endRestartGroup hands it back. The stand-in recomposes from
// the root, so endRestartGroup gives none and the update block is never kept.
package unnamed;

public class ScopeUpdateRecord extends RestartScope {
    public void release() {
    }
}
