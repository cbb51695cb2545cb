// Compose's restart block of Transition.AnimatedContent (ValueEquality.TransitionAnimatedContent):
// (composer, changed) composes the call again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionContentRestart implements Function2<Object, Object, Object> {
    private final StateTransition transition;
    private final UiModifier modifier;
    private final Function1<Object, Object> transitionSpec;
    private final Placement alignment;
    private final Function1<Object, Object> contentKey;
    private final ComposableBlock content;
    private final int changed;

    public TransitionContentRestart(StateTransition transition, UiModifier modifier, Function1<Object, Object> transitionSpec, Placement alignment,
            Function1<Object, Object> contentKey, ComposableBlock content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ValueEquality.TransitionAnimatedContent(transition, modifier, transitionSpec, alignment, contentKey, content, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
