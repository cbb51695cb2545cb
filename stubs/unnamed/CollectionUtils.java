package unnamed;

import android.graphics.Typeface;
import java.util.Collections;
import java.util.List;

/** Stands in for Kotlin's collection helpers (CollectionsKt) and kotlinx.coroutines' launchIn. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Flow.launchIn (kotlinx.coroutines). */
    public static kotlinx.coroutines.Job launchIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope);
    }

    /** The list with the element added at its end. */
    public static List plus(java.util.Collection collection, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(collection);
        result.add(element);
        return result;
    }

    /** Kotlin's throwIndexOverflow(). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Android's font-scale table lookup: piecewise linear from the `from` table onto `to`, 0 at 0, the last ratio beyond. */
    public static float interpolate(float value, float[] from, float[] to) {
        float v = Math.abs(value), x0 = 0, y0 = 0;
        for (int i = 0; i < from.length; i++) {
            if (v <= from[i]) return Math.signum(value) * (y0 + (v - x0) * (to[i] - y0) / (from[i] - x0));
            x0 = from[i];
            y0 = to[i];
        }
        return Math.signum(value) * v * y0 / x0;
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The iterable's size where it is a collection, else the given default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** listOf(element): a one-element list. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** Iterable.joinToString(separator, prefix, postfix, transform); null = the default (", ", "", ""). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // The mask is ignored: a null argument picks the default, and Kotlin's limit has no
        // counterpart here.
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) sb.append(separator == null ? ", " : separator);
            first = false;
            sb.append(transform == null ? String.valueOf(item) : String.valueOf(transform.invoke(item)));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    /** listOf(vararg elements): the array's elements as a list, in order. */
    public static List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, SuspendSink effect, Composer composer) {
        DisposableEffectImpl.remember(composer, key, effect);
    }

    /** rememberCoroutineScope(): the composition's main-thread scope (cancelled with the root). */
    public static TaskScope rememberScope(Composer composer) {
        // Unlike Compose, every caller shares the root's scope, so leaving the composition cancels
        // nothing.
        kotlinx.coroutines.CoroutineScope scope = composer.getRoot().scope;
        return scope::getCoroutineContext;
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(SuspendBody block, Composer composer, Object key) {
        LaunchedEffectImpl.launch(composer, block, key);
    }

    /**
     * Compose foundation's Modifier.toggleable(value, enabled, role, onValueChange): a tap calls
     * onValueChange with !value. Mask bit 1 set = enabled omitted (true).
     */
    public static UiModifier toggleable(Object modifier, boolean value, boolean enabled, SemanticRole role,
            SuspendSink onValueChange, int mask) {
        if ((mask & 2) != 0) enabled = true;
        UiModifier m = UiModifier.with(modifier, "checked", value);
        if (role != null) m = UiModifier.with(m, "role", role.toString());
        return enabled ? UiModifier.with(m, "onToggle", onValueChange) : m;
    }

    /** The platform Typeface style for a Compose weight and style (1 = italic): bold from 600. */
    public static int typefaceStyle(FontWeight weight, int style) {
        int bold = weight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL;
        return style == 1 ? bold | Typeface.ITALIC : bold;
    }
}
