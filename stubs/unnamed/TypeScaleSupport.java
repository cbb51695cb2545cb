// Material3's LocalTypography under the name TypeScaleSupport.LOCAL_TYPE_SCALE (the same key as
// TypographyLocals).
package unnamed;

public final class TypeScaleSupport {
    public static final LocalKey LOCAL_TYPE_SCALE = TypographyLocals.LOCAL_TYPOGRAPHY;

    private TypeScaleSupport() {
    }
}
