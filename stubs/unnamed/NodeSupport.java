// Compose foundation's Canvas(modifier, onDraw) (records a "canvas" element, or a "divider" for
// HorizontalDivider's line; nothing is drawn), Compose UI's requireLayoutNode for a modifier node,
// and Kotlin's closeFinally.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeSupport {
    private NodeSupport() {
    }

    public static void canvas(UiModifier modifier, Function1<Object, Object> onDraw, Composer composer, int changed) {
        UiElement e;
        if (onDraw instanceof DividerDrawLambda) {
            e = composer.element("divider");
            e.put("thickness", ((DividerDrawLambda) onDraw).thickness);
            e.put("color", ((DividerDrawLambda) onDraw).color);
        } else {
            e = composer.element("canvas");
        }
        UiModifier.applyTo(modifier, e);
    }

    /** The node a modifier node is attached to. */
    public static NodeImpl requireNode(NodeOwner owner) {
        return ((NodeImpl) owner).node;
    }

    /** Closes an AutoCloseable after a use that ended with cause (null = normally). */
    public static void closeFinally(Object closeable, Throwable cause) {
        if (!(closeable instanceof AutoCloseable)) return;
        try {
            ((AutoCloseable) closeable).close();
        } catch (Exception e) {
            // When there is no cause, a close failure is wrapped in RuntimeException here, while
            // Kotlin's closeFinally rethrows it unchanged.
            if (cause == null) throw new RuntimeException(e);
            cause.addSuppressed(e);
        }
    }
}
