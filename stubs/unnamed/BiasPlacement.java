// Compose UI's BiasAlignment (Alignment.TopStart and the like).
package unnamed;

public final class BiasPlacement extends Placement {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPlacement(String name, float horizontalBias, float verticalBias) {
        super(name);
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
