// Compose UI's MeasurePolicy: how a layout node measures and places its children. The stand-in
// lays nothing out; a node setter records which layout (column, row) the policy is.
package unnamed;

public interface MeasurePolicy {
}
