// Stands in for Compose UI's TransformedText (a text field's visual transformation); it has no members here.
package unnamed;

public final class TransformedContent {
}
