package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value the settings screen loads when it first asks for it (the installed version, which the
 * update check compares with): the load runs once and its result is kept as state.
 */
public final class DataLoader {
    private final Function0<Object> loader;
    private final ComposeState value = new ComposeState(null);
    private boolean loaded;

    public DataLoader(Function0<Object> loader) {
        this.loader = loader;
    }

    public Object get() {
        if (!loaded) {
            // The flag is set before loading. A loader that throws is therefore not run again, and
            // the value stays null.
            loaded = true;
            value.setValue(loader.invoke());
        }
        return value.getValue();
    }
}
