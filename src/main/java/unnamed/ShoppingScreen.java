package unnamed;

import app.tandem.foyer.R;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The shopping route's screen: the add field and its button, the suggestion chips (a tap adds the
 * item), then ShelfContentLambda's list (kind 2): the open items under their aisles, then the
 * ticked ones under "in the cart (n)" with its clear button. A row's check box ticks or unticks
 * it, its aisle menu moves it (ComposeBodyLambda kind 2 on the given scope), its button deletes it.
 */
public final class ShoppingScreen {
    private ShoppingScreen() {
    }

    public static void show(AppContainer container, CoroutineScope scope, Composer composer) {
        composer.startReplaceGroup(-526207833);
        // The model is made once for this slot and kept across recompositions. Because it is a
        // RememberObserver, being remembered starts its collection.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ShoppingViewModel(container.repository, composer.getRoot().scope);
            composer.updateRememberedValue(remembered);
        }
        ShoppingViewModel model = (ShoppingViewModel) remembered;
        // This is read once per pass, so the add button submits the text shown in that pass.
        String text = (String) model.text.getValue();
        composer.openElement("layout").put("layout", "column");
        TextFields.outlinedTextField(text, model.onTextChange, SizeModifiers.fillMaxWidth(UiModifier.EMPTY, 1.0f),
                TasksScreen.label(-526207834, ResourceHelpers.stringResource(R.string.shopping_add_hint, composer)), null, composer);
        // The button is disabled while the field is empty or only whitespace.
        Buttons.textButton(() -> model.add(text), null, !text.isBlank(), null, null, null,
                TasksScreen.label(-526207835, ResourceHelpers.stringResource(R.string.add, composer)), composer, 0, 0);
        // A suggestion already on the open list is left out, ignoring case.
        List<ShoppingSuggestion> offered = model.offered();
        // This group brackets the optional chip row, so whether the row is there does not shift
        // the list's slots.
        composer.startReplaceGroup(-526207836);
        if (!offered.isEmpty()) {
            composer.openElement("layout").put("layout", "row");
            Scrolling.sectionTitle(ResourceHelpers.stringResource(R.string.shopping_suggestions, composer), UiModifier.EMPTY, null, composer, 0, 4);
            for (ShoppingSuggestion suggestion : offered) {
                // Each chip is keyed by its text, so it keeps its identity when the list reorders.
                // Two suggestions with the same text share a key.
                composer.startMovableGroup(-526207837, suggestion.getText());
                Chips.filterChip(false, () -> model.add(suggestion.getText()), TasksScreen.label(-526207838, suggestion.getText()),
                        null, true, null, null, null, null, null, composer, 0, 16);
                composer.endMovableGroup();
            }
            composer.closeElement();
        }
        composer.endGroup(false);
        // open() and done() are filtered from the same items value that is passed here.
        SectionViews.section(UiModifier.EMPTY, new ShelfContentLambda(model.items.getValue(), model.open(), model.done(),
                model.toggle, model.delete, new ComposeBodyLambda(scope, container, (byte) 2), model.clearDone,
                model.names.getValue(), (byte) 2), composer, 0);
        composer.closeElement();
        composer.endGroup(false);
    }
}
