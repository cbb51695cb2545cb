package unnamed;

import app.tandem.foyer.R;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The app's small composables that ComposeBodyLambda's restart bodies call: an action row, an item
 * list, an entry list and the search field's clear icon.
 */
public final class BodyViews {
    /** The search field's clear icon, described as "Clear search". */
    public static final ComposableBlock CLEAR_ICON = new ComposableBlock(-1180624245, false,
            (Function2<Object, Object, Object>) (composer, changed) -> {
                Composer c = (Composer) composer;
                IconViews.icon(AppIcons.clearIcon(), StringResources.stringResource(R.string.search_clear, c), null, 0L, c,
                        0, 12);
                return Unit.INSTANCE;
            });

    private BodyViews() {
    }

    /** A row showing the action's label (and detail line); a tap runs onClick while it is enabled. */
    public static void actionRow(ActionItem action, ChangeFlow onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1349735271);
        UiElement row = composer.openElement("layout");
        row.put("layout", "row");
        row.put("enabled", action.enabled);
        // onClick is attached only while enabled, so a disabled row ignores taps.
        if (action.enabled) row.put("onClick", onClick);
        UiModifier.applyTo(MathUtils.padding(UiModifier.EMPTY, 16.0F, 12.0F), row);
        text(action.label, composer);
        if (action.detail != null) text(action.detail, composer);
        composer.closeElement();
        composer.endGroup(false);
    }

    /** A list of the items, each marked selected when it is in the selected collection. */
    public static void itemList(List items, Collection selected, Composer composer, int changed) {
        composer.startReplaceGroup(-703227958);
        composer.openElement("list");
        for (Object item : items) {
            // Each movable group is keyed by the item itself, so an item keeps its composition
            // state when the list reorders. Items equal under equals() would share a key.
            composer.startMovableGroup(-1082134716, item);
            UiElement e = composer.openElement("item");
            // A null selected collection marks nothing as selected.
            e.put("selected", selected != null && selected.contains(item));
            text(String.valueOf(item), composer);
            composer.closeElement();
            composer.endMovableGroup();
        }
        composer.closeElement();
        composer.endGroup(false);
    }

    /** A list of the entries; tapping one selects it, and the selected one is marked. */
    public static void entryList(EntryListState state, List entries, Composer composer, int changed) {
        composer.startReplaceGroup(1566316417);
        composer.openElement("list");
        // The selection is read once, and every entry is compared against that value.
        Object selected = state.selected.getValue();
        for (Object entry : entries) {
            composer.startMovableGroup(-1935114722, entry);
            UiElement e = composer.openElement("item");
            e.put("selected", Objects.equals(selected, entry));
            // Each entry's onClick captures its own entry.
            e.put("onClick", (ChangeFlow) () -> {
                state.select(entry);
                return Unit.INSTANCE;
            });
            text(String.valueOf(entry), composer);
            composer.closeElement();
            composer.endMovableGroup();
        }
        composer.closeElement();
        composer.endGroup(false);
    }

    private static void text(String text, Composer composer) {
        // Every text in this file uses the default style and arguments.
        TextViews.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
