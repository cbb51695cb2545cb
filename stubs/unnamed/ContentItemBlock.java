// Compose animation's AnimatedContent item body: composes the content for one shown state with the
// AnimatedContentScope and the state, as (scope, state, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ContentItemBlock implements Function2<Object, Object, Object> {
    public final Object item;
    public final StateTransition transition;
    public final TransitionPair pending;
    public final Function1<Object, Object> transitionSpec;
    public final TransitionScope scope;
    public final ObservableList items;
    public final ComposableBlock content;

    public ContentItemBlock(Object item, StateTransition transition, TransitionPair pending, Function1<Object, Object> transitionSpec,
            TransitionScope scope, ObservableList items, ComposableBlock content) {
        this.item = item;
        this.transition = transition;
        this.pending = pending;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.items = items;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(AnimatedContentScope.INSTANCE, item, composer, 0);
    }
}
