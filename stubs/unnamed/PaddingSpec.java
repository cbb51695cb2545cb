// Stands in for Compose foundation's PaddingValues: each side in dp (left and right by layout direction).
package unnamed;

public interface PaddingSpec {
    float calculateLeftPadding(Direction direction);

    float calculateTopPadding();

    float calculateRightPadding(Direction direction);

    float calculateBottomPadding();
}
