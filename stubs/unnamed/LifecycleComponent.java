// Stands in for the library interface that StateListener extends; it has no members.
package unnamed;

public interface LifecycleComponent {
}
