package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A block launched in a coroutine scope as (scope, continuation). Kind 9: the shopping list's
 * action on one request with a text (the aisle it is set to); ShopRequest carries no fields yet and
 * the repository has no shopping update, so the shopping job fills this in.
 */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final AppContainer container;
    public final ShopRequest request;
    public final String text;
    public final byte kind;

    public LaunchBlock(AppContainer container, ShopRequest request, String text, Object continuation, byte kind) {
        this.container = container;
        this.request = request;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
