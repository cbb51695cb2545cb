// Compose foundation's LazyItemScope: the receiver of scoped content lambdas; no member is used.
package unnamed;

public interface ListItemScope {
}
