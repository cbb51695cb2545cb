// Compose UI's stringResource(id[, args]) under another name: see ResourceHelpers.
package unnamed;

public final class Resources {
    private Resources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ResourceHelpers.stringResource(id, composer);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return ResourceHelpers.stringResource(id, args, composer);
    }
}
