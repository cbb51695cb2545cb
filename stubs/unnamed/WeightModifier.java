// Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight(weight, fill)).
package unnamed;

import java.util.Collections;

public class WeightModifier extends UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super(Collections.singletonList(new Object[] {"weight", weight}));
        this.weight = weight;
        this.fill = fill;
    }
}
