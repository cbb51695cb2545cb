// Compose UI's stringResource(id[, formatArgs]) under the name StringResources: see ResourceHelpers.
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ResourceHelpers.stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return ResourceHelpers.stringResource(id, composer);
    }

    public static String stringWithArgs(int id, Object[] args, Composer composer) {
        return ResourceHelpers.stringResource(id, args, composer);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return UiResources.pluralString(id, count, args, composer);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return ResourceHelpers.stringResource(id, args, composer);
    }
}
