/*
 * Node that applies a stored semantics block to a receiver and reports whether it is enabled and
 * reversed. enabled and modifier can be replaced after construction; reversed cannot.
 */
package unnamed;

public final class ToggleModifier extends NodeImpl implements PropertyApplier {
   public boolean enabled;
   public final boolean reversed;
   public SuspendSink modifier;

   public ToggleModifier(boolean enabled, boolean reversed, SuspendSink modifier) {
      this.enabled = enabled;
      this.reversed = reversed;
      this.modifier = modifier;
   }

   @Override
   public final void applyTo(SemanticsPropertyReceiver receiver) {
      // Each call runs the current modifier, so replacing the field changes what later calls
      // apply.
      this.modifier.invoke(receiver);
   }

   @Override
   public final boolean isReversed() {
      return this.reversed;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }
}
