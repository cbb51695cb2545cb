package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The quick add's add, as ShelfContentLambda kind 0 launches it with the text entered: the model's
 * add of the text for today, under the idempotency key, with the readings by text and the messages
 * for an add made and for one kept offline.
 */
public final class QuickAddTask implements Function2<Object, Object, Object> {
    private final QuickAddModel model;
    private final String today;
    private final String key;
    private final String text;
    private final String added;
    private final Map readings;
    private final String offline;

    /**
     * The container and the continuation are not kept; only what add takes is stored.
     */
    public QuickAddTask(QuickAddModel model, String today, String key, AppContainer container, String text, String added, Map readings, String offline, Object continuation) {
        this.model = model;
        this.today = today;
        this.key = key;
        this.text = text;
        this.added = added;
        this.readings = readings;
        this.offline = offline;
    }

    /** As a suspend lambda: (scope, continuation). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        // The result is add's, passed on as a suspend call returns it.
        return model.add(text, today, key, readings, added, offline, (Continuation) continuation);
    }
}
