// Compose foundation's content scope of a list-shaped layout (a Column's or a lazy list's receiver).
package unnamed;

public class ListContentScope {
    public static final ListContentScope INSTANCE = new ListContentScope();
}
