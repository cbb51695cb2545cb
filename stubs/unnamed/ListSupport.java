// Compose foundation's LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
// horizontalAlignment, flingBehavior, userScrollEnabled, content): records a "list" element, runs
// the content with a LazyListBuilder that keeps its items and composes every item in order (no
// virtualisation).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListSupport {
    private ListSupport() {
    }

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean flingBehavior, Object userScrollEnabled,
            Function1<Object, Object> content, Composer composer, int changed, int defaults) {
        LazyListBuilder builder = new LazyListBuilder();
        content.invoke(builder);
        UiElement list = composer.openElement("list");
        if ((defaults & 1) == 0) UiModifier.applyTo(modifier, list);
        composer.startReplaceGroup(-1403932542);
        // Composes every item, unlike LazyColumn, which composes only those in view.
        builder.compose(composer);
        composer.endGroup(false);
        composer.closeElement();
    }
}
