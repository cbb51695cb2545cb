/*
 * A composable block that passes its seven captured values, plus the Composer it receives as its
 * first argument, to SlotComposables.slotContent and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SlotContentLambda implements SuspendBody {

    public final UiModifier modifier;
    public final long color;
    public final SuspendSink onEvent;
    public final SlotShape shape;
    public final SlotColors colors;
    public final SlotState state;
    public final SlotDecoration decoration;

    /**
     * The constructor stores seven values but doesn't store flags.
     */
    public SlotContentLambda(final UiModifier modifier, final long color, final SuspendSink onEvent, final SlotShape shape, final SlotColors colors, final SlotState state, final SlotDecoration decoration, final int flags) {
        this.modifier = modifier;
        this.color = color;
        this.onEvent = onEvent;
        this.shape = shape;
        this.colors = colors;
        this.state = state;
        this.decoration = decoration;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // On every call, the changed flags passed on are updateChangedFlags(7), a constant
        // argument.
        SlotComposables.slotContent(this.modifier, this.color, this.onEvent, this.shape, this.colors, this.state, this.decoration, (Composer)o, RecomposeFlags.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
