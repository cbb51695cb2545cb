// Compose foundation's RowScope: the receiver of scoped content lambdas; no member is used.
package unnamed;

public interface HorizontalScope {
}
