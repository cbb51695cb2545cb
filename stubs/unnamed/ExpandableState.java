// material3's SheetState: its anchored state's confirm callback
package unnamed;

public class ExpandableState {
    public static final class Anchored { public Object confirmValueChange; }
    public final Anchored anchoredState = new Anchored();
}
