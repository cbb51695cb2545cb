// Stands in for what a StateListener is bound to; it has no members.
package unnamed;

public interface BindTarget {
}
