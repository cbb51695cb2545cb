// Stands in for an argument of the slot composable SlotContentLambda restarts (its library is unknown); no members.
package unnamed;

public interface SlotColors {
}
