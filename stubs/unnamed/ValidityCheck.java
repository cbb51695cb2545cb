// Compose saveable's canBeSaved check: a plain marker.
package unnamed;

public class ValidityCheck {
}
