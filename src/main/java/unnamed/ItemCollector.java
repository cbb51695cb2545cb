package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A section's lines, filled by a builder each composition: a text line, or a composable line
 * ((composer, changed)) that composes itself. render shows them in order.
 */
public final class ItemCollector {
    public final List<Object> items = new ArrayList<>();

    /** Adds a line of text. */
    public ItemCollector text(String line) {
        items.add(line);
        return this;
    }

    /** Adds a composable line. */
    public ItemCollector content(Function2<Object, Object, Object> line) {
        items.add(line);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void render(RenderStyle style, Composer composer, int changed) {
        // Groups are keyed by position, so inserting a line shifts the keys of every line after
        // it.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            composer.startReplaceGroup(i);
            // Composable lines are checked first; any other non-null line prints as text, and null
            // lines are skipped.
            if (item instanceof Function2) {
                ((Function2<Object, Object, Object>) item).invoke(composer, 0);
            } else if (item != null) {
                // With no style, a color of 0 and a null text style are passed.
                TextWidgets.text(String.valueOf(item), null, style == null ? 0L : style.color, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, style == null ? null : style.textStyle, composer, 0, 0, 131064);
            }
            composer.endGroup(false);
        }
    }
}
