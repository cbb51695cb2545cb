// Compose's restart block (the recompose lambda) of AnimatedContent (kind 0, ValueEquality.AnimatedContent)
// and of its implementation (kind 1, ValueEquality.AnimatedContentImpl): (composer, changed) composes
// the call again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedContentRestart implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    private final UiModifier modifier;
    private final Function1<Object, Object> transitionSpec;
    private final Placement alignment;
    private final String label;
    private final Function1<Object, Object> contentKey;
    private final Function1<Object, Object> keyCheck;
    private final ComposableBlock content;
    private final int changed;

    public AnimatedContentRestart(ActivityEntry targetState, UiModifier modifier, Function1<Object, Object> transitionSpec, Placement alignment,
            String label, Function1<Object, Object> contentKey, ComposableBlock content, int changed) {
        this(0, targetState, modifier, transitionSpec, alignment, label, contentKey, null, content, changed);
    }

    public AnimatedContentRestart(StateTransition transition, UiModifier modifier, Function1<Object, Object> transitionSpec, Placement alignment,
            Function1<Object, Object> contentKey, Function1<Object, Object> keyCheck, ComposableBlock content, int changed) {
        this(1, transition, modifier, transitionSpec, alignment, null, contentKey, keyCheck, content, changed);
    }

    private AnimatedContentRestart(int kind, Object target, UiModifier modifier, Function1<Object, Object> transitionSpec, Placement alignment,
            String label, Function1<Object, Object> contentKey, Function1<Object, Object> keyCheck, ComposableBlock content, int changed) {
        this.kind = kind;
        this.target = target;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.label = label;
        this.contentKey = contentKey;
        this.keyCheck = keyCheck;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 0) {
            ValueEquality.AnimatedContent((ActivityEntry) target, modifier, transitionSpec, alignment, label, contentKey, content,
                    (Composer) composer, changed | 1);
        } else {
            ValueEquality.AnimatedContentImpl((StateTransition) target, modifier, transitionSpec, alignment, contentKey, keyCheck,
                    content, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
