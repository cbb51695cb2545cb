// a search screen's state
package unnamed;

public class SearchState {
    public final kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ListFilterState("", null));
}
