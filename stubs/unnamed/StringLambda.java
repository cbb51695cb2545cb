// The compiler's semantics lambda of a weekday chip (27): its content description, the day's full name.
package unnamed;

import kotlin.Unit;

public final class StringLambda implements SuspendSink {
    public final String text;

    public StringLambda(String text, byte id) {
        this.text = text;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
