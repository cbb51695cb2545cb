// A click handler (Function0) under the name Action.
package unnamed;

public interface Action extends ChangeFlow {
}
