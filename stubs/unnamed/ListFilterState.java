// a list's search query and selected document
package unnamed;

public class ListFilterState {
    public final String query; public final String documentId;
    public ListFilterState(String query, String documentId) { this.query = query; this.documentId = documentId; }
    /**
     * Arguments a, b and c are dropped, so only query and documentId are kept.
     */
    public static ListFilterState copy(ListFilterState s, String query, String documentId, boolean a, Object b, boolean c, int mask) { return new ListFilterState((mask & 1) != 0 ? s.query : query, (mask & 2) != 0 ? s.documentId : documentId); }
}
