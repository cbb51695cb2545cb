// Compose foundation's ColumnScope: the receiver of scoped content lambdas; no member is used.
package unnamed;

public interface VerticalScope {
}
