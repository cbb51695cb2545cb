// Stands in for the options a StateListener is bound with; it has no members.
package unnamed;

public interface BindOptions {
}
