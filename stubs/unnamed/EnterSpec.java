// Compose animation's EnterTransition (no animation runs in the stand-in).
package unnamed;

public class EnterSpec {
}
