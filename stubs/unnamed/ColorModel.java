// Stands in for Compose graphics' Color companion, which PackedColors reads before comparing (no value of its own).
package unnamed;

public final class ColorModel {
    public static final int SEED = 0;
}
