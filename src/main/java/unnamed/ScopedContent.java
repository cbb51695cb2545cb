/*
 * Composable content body with three variants chosen by id, each sharing one color and two
 * captured objects whose types depend on the variant. Variant 0 wraps the objects in remembered
 * owner content and provides the color with the theme's body style. Variant 1 draws a text button
 * colored from color whose click handler is remembered per position. Any other id provides a text
 * style and color around the given content. Every variant runs only when shouldExecute allows it
 * and otherwise skips to the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScopedContent implements SuspendBody {
    public final byte id;
    public final long color;
    public final Object source;
    public final Object object;

    /**
     * source and object must match the casts of the chosen id, for example a ChangePosition and a
     * String for id 1, or invoke throws ClassCastException.
     */
    public ScopedContent(long color, Object source, Object object, byte id) {
        this.id = id;
        this.color = color;
        this.source = source;
        this.object = object;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte id = this.id;
        kotlin.Unit unit = Unit.INSTANCE;
        Object object = this.object;
        Object source = this.source;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) arg0;
                    int flags = ((Number) arg1).intValue();
                    // Trace: flags 2 gives (2 & 3) == 2, so the second argument is false; flags 0
                    // or 3 gives true.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        TextStyleSpec bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).bodyStyle;
                        ComposableBlock content = ComposableLambdas.rememberLambda(417635459,
                                new OwnerContentLambda((ContentOwner) source, (Function3) object, (byte) 1), composer);
                        CoreElements.provideColorAndStyle(color, bodyStyle, content, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) arg0;
                    int flags = ((Number) arg1).intValue();
                    ChangePosition position = (ChangePosition) source;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        ContentPadding padding = ButtonStyles.CONTENT_PADDING;
                        ButtonColorSet colors = ButtonStyles.colors(0L, color, composer, 13);
                        // The click handler is rebuilt only when position changes, so
                        // recompositions with the same position keep the same handler object.
                        boolean positionChanged = composer.changed(position);
                        Object clickSlot = composer.rememberedValue();
                        if (positionChanged || clickSlot == EmptyState.INSTANCE) {
                            clickSlot = new EffectHandler(position, (byte) 1);
                            composer.updateRememberedValue(clickSlot);
                        }
                        UiKit.textButton((ChangeFlow) clickSlot, null, false, null, colors, null,
                                ComposableLambdas.rememberLambda(521110564, new LabelLambda((String) object, (byte) 2), composer),
                                composer, 805306368, 494);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg0;
                    int flags = ((Number) arg1).intValue();
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        TextStyleSpec style = (TextStyleSpec) source;
                        SuspendBody content = (SuspendBody) object;
                        ThemeComposables.provideTextStyle(color, style, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
