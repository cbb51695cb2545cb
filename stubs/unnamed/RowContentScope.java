// Compose foundation's RowScope: the receiver of a Row's (or a Button's) content.
package unnamed;

public class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();
}
