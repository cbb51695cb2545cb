// Stands in for Compose foundation's TextFieldScrollerPosition; it has no members here.
package unnamed;

public final class ScrollerPosition {
}
