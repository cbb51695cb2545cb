// a saved back stack's entry state
package unnamed;

public class BackStackEntryState {
    public final EntryStateData data = new EntryStateData();
}
