package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The quick add's add, as ShelfContentLambda kind 0 launches it with the text entered (the first
 * commit names it AgendaSyncTask, the widgets' class; renamed at the call): the model's add of the
 * text for the day (label), under the idempotency key (detail), with the readings by text (map) and
 * the messages for an add made (note) and one kept offline (suffix).
 */
public final class QuickAddTask implements Function2<Object, Object, Object> {
    private final QuickAddModel state;
    private final String label;
    private final String detail;
    private final String text;
    private final String note;
    private final Map map;
    private final String suffix;

    public QuickAddTask(QuickAddModel state, String label, String detail, AppContainer container, String text, String note, Map map, String suffix, Object continuation) {
        this.state = state;
        this.label = label;
        this.detail = detail;
        this.text = text;
        this.note = note;
        this.map = map;
        this.suffix = suffix;
    }

    /** As a suspend lambda: (scope, continuation). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return state.add(text, label, detail, map, note, suffix, (Continuation) continuation);
    }
}
