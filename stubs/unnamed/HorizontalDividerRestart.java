// Material3's restart block of HorizontalDivider (ValueEquality.HorizontalDivider): (composer,
// changed) composes the call again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HorizontalDividerRestart implements Function2<Object, Object, Object> {
    private final UiModifier modifier;
    private final float thickness;
    private final long color;
    private final int changed;
    private final int defaults;

    public HorizontalDividerRestart(UiModifier modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Passes changed | 1 straight through, whereas a Compose compiler restart lambda first
        // runs it through updateChangedFlags.
        ValueEquality.HorizontalDivider(modifier, thickness, color, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
