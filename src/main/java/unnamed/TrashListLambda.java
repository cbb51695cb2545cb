package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The trash list's content (kind 1), run with the lazy list's builder: one item per trashed entry,
 * keyed by the entry's id, shown by TrashItemContent's trash row; its restore button hands the
 * entry to onRestoreClick.
 */
public final class TrashListLambda implements Function1<Object, Object> {
    public final ActivityScreenState state;
    public final Function1<Object, Object> onRestoreClick;
    public final List members;
    public final DateTimeFormatter formatter;
    public final byte kind;

    public TrashListLambda(ActivityScreenState state, Function1<Object, Object> onRestoreClick, List members, DateTimeFormatter formatter, byte kind) {
        this.state = state;
        this.onRestoreClick = onRestoreClick;
        this.members = members;
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builderArg) {
        LazyListBuilder builder = (LazyListBuilder) builderArg;
        // The items come from the state this block was built with; a new state needs a new block.
        List items = state.trashedItems;
        SuspendSink onRestore = onRestoreClick::invoke;
        // Keying by id keeps each row's state with its entry when a restore removes an entry above
        // it; ids should be unique within the list.
        builder.items(items.size(), (Function1) index -> ((TrashEntry) items.get((Integer) index)).id, null,
                new TrashItemContent(items, onRestore, state, members, formatter));
        return Unit.INSTANCE;
    }
}
