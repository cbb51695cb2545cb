// Stands in for DataStore's InterProcessCoordinator; it has no members here.
package unnamed;

public interface ProcessCoordinator {
}
