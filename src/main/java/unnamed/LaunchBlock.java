package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A block launched in a coroutine scope as (scope, continuation). Kind 9: the shopping list's
 * aisle change of one item (aisle is the new aisle's code), made here, queued and sent.
 */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final AppContainer container;
    public final ShoppingItemEntity item;
    public final String aisle;
    public final byte kind;

    public LaunchBlock(AppContainer container, ShoppingItemEntity item, String aisle, Object continuation, byte kind) {
        this.container = container;
        this.item = item;
        this.aisle = aisle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The result of setShoppingAisle is returned as it is, so a suspension passes straight
        // back to the coroutine that launched this block.
        return container.repository.setShoppingAisle(item, aisle, (Continuation) continuation);
    }
}
