// Glance's Dimension.Dp: a corner radius in dp (nothing is drawn).
package unnamed;

public final class Radius {
    public final float dp;

    public Radius(float dp) {
        this.dp = dp;
    }

    @Override
    public String toString() {
        return dp + ".dp";
    }
}
