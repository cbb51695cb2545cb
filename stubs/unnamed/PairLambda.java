// The compiler's lambdas over two values: 22 is a weekday chip's label (the day's short name in the locale);
// 16, the lazy layout's measure block, measures nothing in the stand-in.
package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;
import kotlin.Unit;

public final class PairLambda implements SuspendBody {
    private final Object first, second;
    private final byte id;

    public PairLambda(Object first, Object second, byte id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (id == 22) ((Composer) composer).element("text").put("text", ((DayOfWeek) first).getDisplayName(TextStyle.SHORT, (Locale) second));
        return Unit.INSTANCE;
    }
}
