// Compose UI's Android composition locals (LocalConfiguration, LocalContext, LocalView); the
// host view (AbstractComposeView) provides them at the root of its composition.
package unnamed;

public final class AndroidLocals {
    public static final LocalKey CONFIGURATION = new LocalKey(null);
    public static final LocalKey CONTEXT = new LocalKey(null);
    public static final LocalKey LOCAL_VIEW = new LocalKey(null);

    private AndroidLocals() {
    }
}
