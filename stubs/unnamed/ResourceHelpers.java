// Compose UI's stringResource(id[, args]): the string of the current context (LocalContext; the
// running application where the root provides none).
package unnamed;

import android.content.Context;

public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static String stringResource(int id, Composer composer) {
        return context(composer).getResources().getString(id);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return context(composer).getResources().getString(id, args);
    }

    private static Context context(Composer composer) {
        Object provided = composer.consume(AndroidLocals.CONTEXT);
        if (provided instanceof Context) return (Context) provided;
        try {
            // Compose throws without LocalContext; here the application is used.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no context to read strings from", e);
        }
    }
}
