package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The quick-add work that ShelfContentLambda's kind 0 launches with the text entered (the first
 * commit names it AgendaSyncTask, the widget's class; renamed at the call). What it sends belongs to
 * the quick-add job: for now it keeps its arguments and completes at once.
 */
public final class QuickAddTask implements Function2<Object, Object, Object> {
    public final AgendaState state;
    public final String label;
    public final String detail;
    public final AppContainer container;
    public final String text;
    public final String note;
    public final Map map;
    public final String suffix;

    public QuickAddTask(AgendaState state, String label, String detail, AppContainer container, String text, String note, Map map, String suffix, Object continuation) {
        this.state = state;
        this.label = label;
        this.detail = detail;
        this.container = container;
        this.text = text;
        this.note = note;
        this.map = map;
        this.suffix = suffix;
    }

    /** As a suspend lambda: (scope, continuation). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
