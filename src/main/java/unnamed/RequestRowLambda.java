/*
 * Composes one row of a lazy list from its index. Kind 4 hands the whole call to TrashItemContent
 * with today's date. The other kinds read the ShoppingItemEntity at that index and lay out a row
 * with a check box, the text, an optional done-by note and icon buttons. Kind 2 also keeps a
 * remembered open flag for an aisle popup, whose choice closes it and goes to rowAction.
 */
package unnamed;

import app.tandem.foyer.R;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A list row by index. Kind 4: a row of the today list's main section (today's to-dos), the
 * occurrence row (TrashItemContent variant 0, no date); first opens it, second is its done control.
 * Kinds 2 (open) and 1 (done, with who ticked it) are the shopping list's rows: the check box
 * (LambdaDispatcher case 22, to first), the text, and a delete button (second); an open row also
 * has its aisle button, whose menu of aisles hands the chosen code to rowAction.
 */
public final class RequestRowLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Map users;
    public final SuspendSink first;
    public final SuspendSink second;
    public final SuspendBody rowAction;
    public final byte kind;

    /**
     * Used for rows with an aisle menu; users stays null here, so these rows never show a done-by
     * note.
     */
    public RequestRowLambda(List items, SuspendSink first, SuspendSink second, SuspendBody rowAction, byte kind) {
        this.items = items;
        this.users = null;
        this.first = first;
        this.second = second;
        this.rowAction = rowAction;
        this.kind = kind;
    }

    /**
     * Used where no aisle menu is drawn, so rowAction stays null; for kind 4, users must be a
     * LinkedHashMap because invoke casts it to one.
     */
    public RequestRowLambda(List items, Map users, SuspendSink first, SuspendSink second, byte kind) {
        this.items = items;
        this.users = users;
        this.first = first;
        this.second = second;
        this.rowAction = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        if (kind == 4) {
            // LocalDate.now() is read on every call, so the row's idea of today follows the clock
            // on each recomposition.
            return new TrashItemContent(items, (LinkedHashMap) users, first, second, new ItemConfig(LocalDate.now()), (byte) 0)
                    .invoke(scope, indexArg, composerArg, changed);
        }
        Composer composer = (Composer) composerArg;
        ShoppingItemEntity item = (ShoppingItemEntity) items.get(((Number) indexArg).intValue());
        // Offsetting the key by kind keeps the row kinds in separate groups: 802480019 + 2 =
        // 802480021 for open rows and 802480020 for done ones.
        composer.startReplaceGroup(802480019 + kind);
        composer.openElement("layout").put("layout", "row");
        composer.element("checkbox").put("checked", item.done)
                .put("description", ResourceHelpers.stringResource(R.string.shopping_check, new Object[] {item.text}, composer))
                .put("onToggle", new LambdaDispatcher(first, item, (byte) 22));
        composer.element("text").put("text", item.text);
        // The note appears only when the item has a doneById, a map was given and the map holds a
        // name for that id.
        String by = item.doneById == null || users == null ? null : (String) users.get(item.doneById);
        if (by != null) {
            composer.element("text").put("text", ResourceHelpers.stringResource(R.string.shopping_done_by, new Object[] {by}, composer));
        }
        ComposeState menu = null;
        if (kind == 2) {
            // The flag is created as false on the first composition and read back on later ones,
            // so an open menu stays open across redraws.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.EMPTY) {
                remembered = new ComposeState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // menu is assigned again, so the lambdas capture the effectively final copy open
            // instead.
            ComposeState open = menu = (ComposeState) remembered;
            button(R.string.shopping_aisle_of, item, () -> {
                open.setValue(!Boolean.TRUE.equals(open.getValue()));
                return Unit.INSTANCE;
            }, composer);
        }
        button(R.string.shopping_delete, item, () -> second.invoke(item), composer);
        if (menu != null && Boolean.TRUE.equals(menu.getValue())) {
            ComposeState open = menu;
            composer.openElement("popup");
            // An aisle shows as selected only when it equals item.aisle, so an item with no aisle
            // has none selected.
            for (Object code : AisleCatalog.aisles) {
                composer.element("button").put("text", AisleCatalog.label((String) code, composer))
                        .put("selected", code.equals(item.aisle))
                        .put("onClick", (ChangeFlow) () -> {
                            // The menu is closed before rowAction runs, so it is already shut when
                            // the chosen code is handed on.
                            open.setValue(Boolean.FALSE);
                            return rowAction.invoke(item, code);
                        });
            }
            composer.closeElement();
        }
        composer.closeElement();
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    private static void button(int description, ShoppingItemEntity item, ChangeFlow onClick, Composer composer) {
        composer.element("iconButton").put("onClick", onClick)
                .put("description", ResourceHelpers.stringResource(description, new Object[] {item.text}, composer));
    }
}
