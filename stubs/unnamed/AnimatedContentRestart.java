// Compose's restart block (the recompose lambda) of AnimatedContent (kind 0, ValueEquality.AnimatedContent)
// and of its implementation (kind 1, ValueEquality.AnimatedContentImpl): (composer, changed) composes
// the call again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AnimatedContentRestart implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    private final UiModifier modifier;
    private final Lambda1 transitionSpec;
    private final Placement alignment;
    private final String label;
    private final Lambda1 contentKey;
    private final Lambda1 keyCheck;
    private final ComposableBlock content;
    private final int changed;

    public AnimatedContentRestart(ActivityEntry targetState, UiModifier modifier, Lambda1 transitionSpec, Placement alignment,
            String label, Lambda1 contentKey, ComposableBlock content, int changed) {
        this(0, targetState, modifier, transitionSpec, alignment, label, contentKey, null, content, changed);
    }

    public AnimatedContentRestart(StateTransition transition, UiModifier modifier, Lambda1 transitionSpec, Placement alignment,
            Lambda1 contentKey, Lambda1 keyCheck, ComposableBlock content, int changed) {
        this(1, transition, modifier, transitionSpec, alignment, null, contentKey, keyCheck, content, changed);
    }

    private AnimatedContentRestart(int kind, Object target, UiModifier modifier, Lambda1 transitionSpec, Placement alignment,
            String label, Lambda1 contentKey, Lambda1 keyCheck, ComposableBlock content, int changed) {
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
