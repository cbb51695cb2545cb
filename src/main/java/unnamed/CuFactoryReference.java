/*
 * Function reference to EmptyState's no-argument constructor, described by the name "<init>" and
 * the descriptor "<init>()V". Invoking it yields a new EmptyState.
 */
package unnamed;

public final class CuFactoryReference extends FunctionRefBase implements ChangeFlow {
   public static final CuFactoryReference INSTANCE;

   static {
      // The shared INSTANCE is built once at class load, so callers reuse one reference object
      // even though each invoke creates a new state.
      CuFactoryReference reference = new CuFactoryReference(0, EmptyState.class, "<init>", "<init>()V", 0);
      INSTANCE = reference;
   }

   public CuFactoryReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return new EmptyState();
   }
}
