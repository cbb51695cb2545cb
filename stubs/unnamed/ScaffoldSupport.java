// Material3's Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content): records
// a "scaffold" element with its slots composed inside it (the top bar inside a "topBar" element, the
// bottom bar inside a "bottomBar", the snackbar host and the button inside "layout" elements named by
// slot), then the content, called with the padding it must leave (PaddingValues; no layout runs).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldSupport {
    /** The padding handed to the content (the stand-in lays nothing out, so none). */
    public static final ListConfig CONTENT_PADDING = new ListConfig(0f, 0f, 0f, 0f);

    private ScaffoldSupport() {
    }

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, Composer composer,
            int changed, int defaults) {
        // Material3's Scaffold uses fabPosition, the colours and the insets. This stub ignores
        // them.
        UiElement scaffold = composer.openElement("scaffold");
        if ((defaults & 1) == 0) UiModifier.applyTo(modifier, scaffold);
        slot(composer, -1431283421, "topBar", null, (defaults & 2) == 0 ? topBar : null);
        slot(composer, -1431283422, "bottomBar", null, (defaults & 4) == 0 ? bottomBar : null);
        slot(composer, -1431283423, "layout", "snackbarHost", (defaults & 8) == 0 ? snackbarHost : null);
        slot(composer, -1431283424, "layout", "fab", (defaults & 16) == 0 ? floatingActionButton : null);
        if (content != null) {
            composer.startReplaceGroup(-1431283425);
            invokeContent(content, composer);
            composer.endGroup(false);
        }
        composer.closeElement();
    }

    @SuppressWarnings("unchecked")
    private static void slot(Composer composer, int key, String type, String name, Object body) {
        if (body == null) return;
        composer.startReplaceGroup(key);
        UiElement e = composer.openElement(type);
        e.put("slot", name);
        ((Function2<Object, Object, Object>) body).invoke(composer, 0);
        composer.closeElement();
        composer.endGroup(false);
    }

    @SuppressWarnings("unchecked")
    private static void invokeContent(Object content, Composer composer) {
        ((Function3<Object, Object, Object, Object>) content).invoke(CONTENT_PADDING, composer, 0);
    }
}
