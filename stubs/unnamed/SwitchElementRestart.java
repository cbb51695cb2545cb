// Glance's restart block of SwitchElement (ValueEquality.SwitchElement): (composer, changed)
// composes the call again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchElementRestart implements Function2<Object, Object, Object> {
    private final boolean checked;
    private final CheckedChangeAction onCheckedChange;
    private final LegacyModifier modifier;
    private final String text;
    private final SwitchPalette colors;
    private final int maxLines;
    private final int changed;

    public SwitchElementRestart(boolean checked, CheckedChangeAction onCheckedChange, LegacyModifier modifier, String text,
            SwitchPalette colors, int maxLines, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.text = text;
        this.colors = colors;
        this.maxLines = maxLines;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ValueEquality.SwitchElement(checked, onCheckedChange, modifier, text, colors, maxLines, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
