/*
 * Shows the tasks list. show builds a TasksViewModel once per composition slot, attaches its undo
 * and adds the quick-add bar; content then reads the model's filters, query, error and visible
 * occurrences and lays them out in one column. Chip taps write back through setDueFilter and
 * setAudience, and each row's tap navigates while its done control goes to the model's toggleDone.
 * rows turns an occurrence list into a lazy list keyed by occurrence id.
 */
package unnamed;

import app.tandem.foyer.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The tasks route's screen: the search field (its clear button is ComposeBodyLambda's default
 * kind), the due filter's four chips and the everyone / mine chips, then the occurrences the
 * filters and the search keep as TrashItemContent's rows with their date (variant 1), or tasks_empty.
 * A row's tap opens task/{id}; its done control completes (or reopens) the occurrence.
 */
public final class TasksScreen {
    private TasksScreen() {
    }

    /** The screen, with its model remembered for as long as it is shown. */
    public static void show(AppContainer container, NavHostController navController, Composer composer) {
        composer.startReplaceGroup(-1427275700);
        Object remembered = composer.rememberedValue();
        // Only the first composition finds EMPTY, so the model and its flows are built once; later
        // recompositions reuse the remembered instance. As a RememberObserver, the model starts
        // its collectors in onRemembered.
        if (remembered == Composer.EMPTY) {
            remembered = new TasksViewModel(container.repository, composer.getRoot().scope);
            ((TasksViewModel) remembered).undo = DoneUndo.of(container, composer);
            composer.updateRememberedValue(remembered);
        }
        QuickAddBar.show(container, navController, composer);
        content((TasksViewModel) remembered, navController, composer);
        composer.endGroup(false);
    }

    /** The screen for a given model. */
    public static void content(TasksViewModel model, NavHostController navController, Composer composer) {
        composer.startReplaceGroup(-1427275701);
        TaskListFilters filter = (TaskListFilters) model.filter.getValue();
        String query = (String) model.query.getValue();
        UiElement column = composer.openElement("layout");
        column.put("layout", "column");

        TextFields.outlinedTextField(query, model.onQueryChange, SizeModifiers.fillMaxWidth(UiModifier.EMPTY, 1.0f),
                label(-1427275702, ResourceHelpers.stringResource(R.string.tasks_search_hint, composer)),
                new ComposeBodyLambda(model.onQueryChange, new QueryState(query), (byte) 28), composer);

        UiElement dueRow = composer.openElement("layout");
        dueRow.put("layout", "row");
        // Indexed by ordinal, so the order must match DueFilter's declaration order; an enum
        // constant beyond the fourth would throw ArrayIndexOutOfBoundsException.
        int[] dueLabels = {R.string.tasks_filter_now, R.string.tasks_filter_upcoming, R.string.tasks_filter_someday,
                R.string.tasks_filter_done};
        for (DueFilter due : DueFilter.values()) {
            // Each chip gets its own group key, e.g. ordinal 2 gives -1427275712. The audience
            // keys start at -1427275720, so up to ten due values stay clear of them.
            composer.startReplaceGroup(-1427275710 - due.ordinal());
            // setDueFilter replaces the whole TaskListFilters and carries the current audience
            // over, so one row's chip never resets the other row.
            Chips.filterChip(filter.dueFilter == due, () -> {
                model.setDueFilter(due);
                return Unit.INSTANCE;
            }, label(-1427275703, ResourceHelpers.stringResource(dueLabels[due.ordinal()], composer)), null, true,
                    null, null, null, null, null, composer, 0, 16);
            composer.endGroup(false);
        }
        composer.closeElement();

        UiElement audienceRow = composer.openElement("layout");
        audienceRow.put("layout", "row");
        // Same ordinal rule as dueLabels: the order must follow Audience's declaration order.
        int[] audienceLabels = {R.string.tasks_audience_everyone, R.string.tasks_audience_mine};
        for (Audience audience : Audience.values()) {
            composer.startReplaceGroup(-1427275720 - audience.ordinal());
            Chips.filterChip(filter.audience == audience, () -> {
                model.setAudience(audience);
                return Unit.INSTANCE;
            }, label(-1427275704, ResourceHelpers.stringResource(audienceLabels[audience.ordinal()], composer)), null,
                    true, null, null, null, null, null, composer, 0, 16);
            composer.endGroup(false);
        }
        composer.closeElement();

        Integer error = (Integer) model.actionError.getValue();
        composer.startReplaceGroup(-1427275705);
        // error holds a string resource id, which is set by a failed done toggle and cleared by a
        // successful one.
        if (error != null) {
            UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(error, composer), null, composer, 0, 2);
        }
        composer.endGroup(false);

        // visible() filters and sorts the full occurrence list again on every call, using the
        // applied (lower-cased) query rather than the text the field shows.
        List<Occurrence> items = model.visible();
        composer.startReplaceGroup(-1427275706);
        if (items.isEmpty()) {
            UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(R.string.tasks_empty, composer), null, composer, 0, 2);
        } else {
            // Variant 1 shows each row's date, and ItemConfig carries today's date from the
            // repository.
            rows(items, (LinkedHashMap) model.users.getValue(), navController, model::toggleDone,
                    new ItemConfig(model.today()), (byte) 1, composer);
        }
        composer.endGroup(false);
        composer.closeElement();
        composer.endGroup(false);
    }

    /**
     * Occurrence rows as a lazy list of TrashItemContent's variant (0 without the date, 1 with it):
     * a tap opens task/{id}, the done control runs onDone.
     */
    public static void rows(List<Occurrence> items, LinkedHashMap users, NavHostController navController,
            java.util.function.Consumer<Occurrence> onDone, ItemConfig config, byte variant, Composer composer) {
        SuspendSink open = item -> {
            // The route is the id appended to "task/", matching the editor's task/{id} pattern.
            NavHostController.navigateTo(navController, "task/" + ((Occurrence) item).id);
            return Unit.INSTANCE;
        };
        SuspendSink done = item -> {
            onDone.accept((Occurrence) item);
            return Unit.INSTANCE;
        };
        TrashItemContent row = new TrashItemContent(items, users, open, done, config, variant);
        // Rows are keyed by occurrence id rather than position, so a row keeps its identity when
        // filtering or sorting moves it.
        Function1<Object, Object> key = index -> items.get((Integer) index).id;
        ListSupport.lazyColumn(null, null, null, null, null, null, false, null, builder -> {
            ((LazyListBuilder) builder).items(items.size(), key, null, row);
            return Unit.INSTANCE;
        }, composer, 0, 255);
    }

    /** A chip's or field's label: the text, as composable content. */
    static ComposableBlock label(int key, String text) {
        return new ComposableBlock(key, true, (Function2<Object, Object, Object>) (c, changed) -> {
            TextWidgets.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                    262142);
            return Unit.INSTANCE;
        });
    }
}
