/*
 * Exposes a state provider's current value as a float by reading provider.source and converting
 * the Number.
 */
package unnamed;

public final class FloatStateAdapter implements FloatProvider {
    public final StateProvider provider;

    public FloatStateAdapter(StateProvider provider) {
        this.provider = provider;
    }

    @Override
    public final float getValue() {
        // A value that is not a Number fails with ClassCastException.
        return ((Number) provider.source.current()).floatValue();
    }
}
