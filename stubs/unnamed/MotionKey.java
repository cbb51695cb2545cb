// Material3's MotionSchemeKeyTokens.
package unnamed;

public enum MotionKey {
    DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects
}
