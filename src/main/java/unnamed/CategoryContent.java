/*
 * Composes a category chip's text element from the category's emoji and name; kind is stored but
 * never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** A category chip's label: its emoji and name. */
public final class CategoryContent implements Function2<Object, Object, Object> {
    public final TaskCategory category;
    public final byte kind;

    public CategoryContent(TaskCategory category, byte kind) {
        this.category = category;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        // A null or empty emoji gives the name alone, e.g. "Kitchen"; otherwise the text is the
        // emoji, one space, then the name.
        String emoji = category.emoji;
        ((Composer) c).element("text").put("text", emoji == null || emoji.isEmpty() ? category.name : emoji + " " + category.name);
        return Unit.INSTANCE;
    }
}
