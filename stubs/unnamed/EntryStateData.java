// Navigation's NavBackStackEntryState
package unnamed;

public class EntryStateData {
    public Object id; public int destinationId; public Object args; public Object savedState;
}
