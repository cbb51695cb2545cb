// the suspend lambda that stores a chosen string in ReferenceFilterPreferences: plain, it stores at once.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StoreJob implements Function2<Object, Object, Object> {
    public final ReferenceFilterPreferences preferences;
    public final String value;
    public final byte kind;

    public StoreJob(ReferenceFilterPreferences preferences, String value, Object continuation, byte kind) {
        this.preferences = preferences;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        preferences.value = value;
        return Unit.INSTANCE;
    }
}
