/*
 * Applies a stored list according to a kind byte fixed at construction. Kind 0 places each
 * element, in list order, at offset (0, 0) through the LayoutPlacer passed in and returns Unit.
 * Every other kind fetches the element at the numeric input's index and returns null.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class RequestListTask implements SuspendSink {
    public final ArrayList entries;
    public final byte kind;

    public RequestListTask(ArrayList list, byte kind) {
        this.kind = kind;
        this.entries = list;
    }

    @Override // unnamed.SuspendSink
    public final Object invoke(Object input) {
        byte kind = this.kind;
        ArrayList list = this.entries;
        switch (kind) {
            case 0:
                LayoutPlacer writer = (LayoutPlacer) input;
                int lastIndex = list.size() - 1;
                // An empty list gives lastIndex -1, so no placement runs.
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        LayoutPlacer.placeAt(writer, (PlacedChild) list.get(index), 0, 0);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            default:
                list.get(((Number) input).intValue());
                return null;
        }
    }
}
