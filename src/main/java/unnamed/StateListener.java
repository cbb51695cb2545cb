/*
 * Lifecycle component that can be bound to a target with options and later released.
 */
package unnamed;

public interface StateListener extends LifecycleComponent {
   void release();

   void bind(BindTarget target, BindOptions options);
}
