// Compose UI's stringResource / pluralStringResource and Material3's MaterialTheme.typography /
// colorScheme under the names UiResources.*: strings of the current context, the theme's values.
package unnamed;

import android.content.Context;

public final class UiResources {
    private UiResources() {
    }

    public static String string(int id, Composer composer) {
        return ResourceHelpers.stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return ResourceHelpers.stringResource(id, args, composer);
    }

    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return context(composer).getResources().getQuantityString(id, count, args);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyLocals.typography);
    }

    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ColorLocals.colors);
    }

    /**
     * With no context provided, falls back by reflection to the process's current application, and
     * throws if that fails; Compose reads LocalContext only.
     */
    private static Context context(Composer composer) {
        Object provided = composer.consume(AndroidLocals.CONTEXT);
        if (provided instanceof Context) return (Context) provided;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no context to read strings from", e);
        }
    }
}
