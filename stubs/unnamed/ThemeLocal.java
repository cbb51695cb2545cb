// Glance's theme composition local (a CompositionLocal of ColorProviders).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemeLocal extends LocalKey {
    public ThemeLocal(Function0<Object> defaultFactory) {
        super(defaultFactory);
    }
}
