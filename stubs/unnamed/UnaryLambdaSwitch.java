// A one-argument block of Compose UI's layout (here the rulers block of layoutWithRulers,
// RulerScope.() -> Unit). The stand-in has no rulers, so running it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnaryLambdaSwitch implements Function1<Object, Object> {
    public final byte kind;

    public UnaryLambdaSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
