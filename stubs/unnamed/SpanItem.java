// Stands in for an AnnotatedString annotation (a span or paragraph style); it has no members.
package unnamed;

public interface SpanItem {
}
