// Material3's composition-local default factories, kind 7: LocalTypography's default, the app
// theme's Typography.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SlotLambdas implements Function0<Object> {
    public final byte kind;

    public SlotLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AppTheme.TYPOGRAPHY;
    }
}
