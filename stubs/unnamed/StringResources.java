// Compose UI's stringResource(id[, formatArgs]) under the name StringResources: see ResourceHelpers.
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ResourceHelpers.stringResource(id, composer);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return ResourceHelpers.stringResource(id, args, composer);
    }
}
