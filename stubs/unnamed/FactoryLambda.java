// Glance's node factory of a Switch (kind 3: EmittableSwitch with its colours): the node the
// stand-in records is an element, so the factory makes a "switch" element.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0<Object> {
    public final SwitchPalette colors;
    public final byte kind;

    public FactoryLambda(SwitchPalette colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new UiElement("switch");
    }
}
