// Play services' SafeParcelWriter under the merged name ParcelWriter; of it only the app's entryList
// composable (BodyViews.entryList) is here so far.
package unnamed;

import java.util.List;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** The app's entry list. */
    public static void entryList(EntryListState state, List entries, Composer composer, int changed) {
        BodyViews.entryList(state, entries, composer, changed);
    }
}
