// Glance's ColumnScope (a widget column's content receiver): the receiver of scoped content lambdas; no member is used.
package unnamed;

public interface WidgetScope {
}
