/*
 * Maps a double through the function's transform and its min and max. Kind 0 applies transform
 * first and then scales into min and max; any other kind scales first and then applies
 * inverseTransform.
 */
package unnamed;

public final class ScaledDoubleFunction implements DoubleFunction {
    public final byte kind;
    public final Rgb function;

    public ScaledDoubleFunction(Rgb scaledFunction, byte b) {
        this.kind = b;
        this.function = scaledFunction;
    }

    @Override
    public final double apply(double value) {
        return this.kind != 0 ? this.function.inverseTransform.apply(Interpolation.scale(value, this.function.min, this.function.max)) : Interpolation.scale(this.function.transform.apply(value), this.function.min, this.function.max);
    }
}
