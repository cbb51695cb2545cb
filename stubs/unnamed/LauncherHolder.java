// androidx.activity-compose's ActivityResultLauncherHolder: the registration the launcher launches
// through, set while the call is in the composition.
package unnamed;

public final class LauncherHolder {
    public ResultRegistry.Registration launcher;

    public void launch(Object input) {
        if (launcher == null) throw new IllegalStateException("Launcher has not been initialized");
        launcher.launch(input);
    }

    public void unregister() {
        if (launcher == null) throw new IllegalStateException("Launcher has not been initialized");
        launcher.unregister();
    }
}
