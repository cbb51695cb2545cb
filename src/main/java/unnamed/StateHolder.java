package unnamed;

/**
 * Wraps a single resolvable state fixed at construction.
 */
public final class StateHolder {
   public final Resolvable state;

   public StateHolder(Resolvable state) {
      this.state = state;
   }

   /** State.getValue: the value of the state it wraps. */
   public Object getValue() {
      return state instanceof StateSource ? ((StateSource)state).getValue() : state;
   }

   public Object current() {
      return getValue();
   }
}
