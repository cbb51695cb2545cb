package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A block launched in a coroutine scope as (scope, continuation). Kind 9: the shopping list's
 * aisle change of one item (text is the aisle's code), made here, queued and sent.
 */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final AppContainer container;
    public final ShoppingItemEntity request;
    public final String text;
    public final byte kind;

    public LaunchBlock(AppContainer container, ShoppingItemEntity request, String text, Object continuation, byte kind) {
        this.container = container;
        this.request = request;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return container.repository.setShoppingAisle(request, text, (Continuation) continuation);
    }
}
