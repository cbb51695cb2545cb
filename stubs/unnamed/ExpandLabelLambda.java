// The compiler's label of the report's details button: "Hide details" while they show, else "Show details".
package unnamed;

import app.tandem.foyer.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ExpandLabelLambda implements Function3<Object, Object, Object, Object> {
    private final ValueState expanded;

    public ExpandLabelLambda(ValueState expanded, byte id) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.element("text").put("text", ResourceHelpers.stringResource((Boolean) expanded.getValue() ? R.string.report_details_hide
                : R.string.report_details_show, c));
        return Unit.INSTANCE;
    }
}
