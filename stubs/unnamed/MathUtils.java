// Compose foundation's padding modifiers (Modifier.padding in its overloads; the trailing int of the
// *OrDefault forms is the $default mask, bit i set = argument i omitted, whose default is 0dp) and
// material-icons' Icons.Filled.Add. The stand-in records the padding as a modifier part.
// Also CompositionLocalProvider (provideLocals) and the app's actionRow under this merged name, and
// the render helpers RenderRestartLambda restarts (renderEntry, renderProgress, renderPanel: they record nothing).
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier padding(Object modifier, float horizontal, float vertical) {
        // Negative values are recorded as given; Compose's padding throws IllegalArgumentException
        // for them.
        return UiModifier.with(modifier, "padding", new float[] {horizontal, vertical, horizontal, vertical});
    }

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with omitted values (mask bits 1, 2) at 0dp. */
    public static UiModifier paddingSymmetricOrDefault(Object modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0f;
        if ((mask & 2) != 0) vertical = 0f;
        return padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with omitted values (mask bits 1-4) at 0dp. */
    public static UiModifier paddingOfOrDefault(Object modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0f;
        if ((mask & 2) != 0) top = 0f;
        if ((mask & 4) != 0) end = 0f;
        if ((mask & 8) != 0) bottom = 0f;
        // No non-negative check here either, unlike Compose's padding.
        return UiModifier.with(modifier, "padding", new float[] {start, top, end, bottom});
    }

    /** Retrofit's Utils.checkNotPrimitive: a type argument may not be a primitive. */
    public static void checkNotPrimitive(java.lang.reflect.Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) throw new IllegalArgumentException();
    }

    /** Retrofit's Utils.equals for two parameterized types: same owner, raw type and arguments. */
    public static boolean typesEqual(java.lang.reflect.ParameterizedType a, java.lang.reflect.ParameterizedType b) {
        return java.util.Objects.equals(a.getOwnerType(), b.getOwnerType()) && a.getRawType().equals(b.getRawType())
                && java.util.Arrays.equals(a.getActualTypeArguments(), b.getActualTypeArguments());
    }

    /** Retrofit's Utils.typeToString: a class's name, else the type's own text. */
    public static String typeToString(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /** Compose UI's lerp(start, stop, fraction). */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** Modifier.padding(start, top, end, bottom); mask bit i set = side i (start first) omitted, 0dp. */
    public static UiModifier paddingSides(Object modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) start = 0f;
        if ((mask & 2) != 0) top = 0f;
        if ((mask & 4) != 0) end = 0f;
        if ((mask & 8) != 0) bottom = 0f;
        // No non-negative check here either, unlike Compose's padding.
        return UiModifier.with(modifier, "padding", new float[] {start, top, end, bottom});
    }

    /** Modifier.padding(all). */
    public static UiModifier paddingAll(Object modifier, float all) {
        // No non-negative check here either, unlike Compose's padding.
        return UiModifier.with(modifier, "padding", new float[] {all, all, all, all});
    }

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier paddingAxes(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical); mask bit 0 = horizontal omitted, bit 1 = vertical (0dp). */
    public static UiModifier paddingAxesMasked(Object modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) horizontal = 0f;
        if ((mask & 2) != 0) vertical = 0f;
        return padding(modifier, horizontal, vertical);
    }

    /** Icons.Filled.Add. */
    public static IconImage getFilledAddIcon() {
        return IconImage.ADD;
    }

    /** CompositionLocalProvider(values, content): content composes with the values provided. */
    public static void provideLocals(ProvidedValue[] values, ComposableBlock content, Composer composer, int changed) {
        Object[] keysAndValues = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            keysAndValues[2 * i] = values[i].key;
            keysAndValues[2 * i + 1] = values[i].value;
        }
        composer.provide(keysAndValues, () -> content.invoke(composer, 0));
    }

    /** The app's action row (BodyViews.actionRow) under its merged name. */
    public static void actionRow(ActionItem action, ChangeFlow onClick, Composer composer, int changed) {
        BodyViews.actionRow(action, onClick, composer, changed);
    }

    public static void renderEntry(EntryState state, UiModifier modifier, SuspendSink block, AlignSpec align, String label, SuspendSink onChange, ContentBlock content, Composer composer, int changed) {
    }

    public static void renderProgress(ProgressHolder state, UiModifier modifier, SuspendSink block, AlignSpec align, SuspendSink onChange, SuspendSink second, ContentBlock content, Composer composer, int changed) {
    }

    public static void renderPanel(ProgressHolder state, SuspendSink block, UiModifier modifier, EdgeSpec edges, FlowSpec flow, SuspendBody content, ContentBlock completion, Composer composer, int changed) {
    }
}
