package unnamed;

/**
 * Wraps a single resolvable state fixed at construction.
 */
public final class StateHolder {
   public final Resolvable state;

   public StateHolder(Resolvable state) {
      this.state = state;
   }
}
