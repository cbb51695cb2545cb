/*
 * Immutable triple linking an owner to a target at an integer index; the constructor only stores
 * the three references.
 */
package unnamed;

public final class Binding {
   public final BindingOwner owner;
   public final int index;
   public final BindingTarget target;

   public Binding(BindingOwner owner, int index, BindingTarget target) {
      this.owner = owner;
      this.index = index;
      this.target = target;
   }
}
