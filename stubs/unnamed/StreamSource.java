// Stands in for the source that ClosableChannelHolder holds beside its close signal; it has no members.
package unnamed;

public interface StreamSource {
}
