// Material3's MotionSchemeKeyTokens.value(): an animation spec (the stand-in snaps, so only its key).
package unnamed;

public final class MotionSpecs {
    private MotionSpecs() {
    }

    public static Object specFor(MotionKey key, Composer composer) {
        return key;
    }
}
