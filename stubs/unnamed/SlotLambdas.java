// Material3's composition-local default factories, kind 7: LocalTypography's default, the app
// theme's Typography.
package unnamed;

public final class SlotLambdas implements Lambda0 {
    public final byte kind;

    public SlotLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AppTheme.TYPOGRAPHY;
    }
}
