// Material3 DatePicker's day cell size tokens (dp).
package unnamed;

public final class Dimens {
    public static final float itemWidth = 40.0F;
    public static final float itemHeight = 40.0F;

    private Dimens() {
    }
}
