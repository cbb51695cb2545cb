// Stands in for the composable that SlotContentLambda restarts; the stand-in composes nothing.
package unnamed;

public final class SlotComposables {
    public static void slotContent(UiModifier modifier, long color, SuspendSink onEvent, SlotShape shape, SlotColors colors,
            SlotState state, SlotDecoration decoration, Composer composer, int changed) {
    }
}
