// Stands in for the composable that SlotContentLambda restarts; its body is not in the first commit (nothing shows).
package unnamed;

public final class SlotComposables {
    public static void slotContent(UiModifier modifier, long color, SuspendSink onEvent, SlotShape shape, SlotColors colors,
            SlotState state, SlotDecoration decoration, Composer composer, int changed) {
    }
}
