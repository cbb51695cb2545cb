// Compose UI's stringResource(id) and stringResource(id, args) under the names string/formatted:
// the string of the current context (see ResourceHelpers).
package unnamed;

public final class ResourceSupport {
    private ResourceSupport() {
    }

    public static String string(int id, Composer composer) {
        return ResourceHelpers.stringResource(id, composer);
    }

    public static String formatted(int id, Object[] args, Composer composer) {
        return ResourceHelpers.stringResource(id, args, composer);
    }
}
