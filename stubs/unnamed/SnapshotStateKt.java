// Compose runtime internals under the merged name SnapshotStateKt (clearing a removed slot, dropping
// the invalidations of a deactivated range) and, under the same name, two of the app's composables:
// itemList and the search field's clear icon (BodyViews).
package unnamed;

import java.util.List;

public final class SnapshotStateKt {
    /** The search field's clear icon content. */
    public static final ComposableBlock clearIcon = BodyViews.CLEAR_ICON;

    private SnapshotStateKt() {
    }

    /** SlotWriter.clearSlotValue: the slot no longer holds the removed value. */
    public static void clearSlot(SlotWriter writer, int slot, Object value) {
        if (writer.slots.get(slot) == value) writer.clear(slot);
    }

    /** removeRange on the pending invalidations: those whose group lies in [start, end) go. The
     *  stand-in keeps invalidations as Integer group locations. */
    public static void removeInvalidationsInRange(int start, int end, List<Object> invalidations) {
        invalidations.removeIf(i -> i instanceof Integer && (Integer) i >= start && (Integer) i < end);
    }

    /** The app's item list. */
    public static void itemList(List items, java.util.Collection selected, Composer composer, int changed) {
        BodyViews.itemList(items, selected, composer, changed);
    }
}
