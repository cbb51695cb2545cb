// Compose animation's ExitTransition (no animation runs in the stand-in).
package unnamed;

public class ExitSpec {
}
