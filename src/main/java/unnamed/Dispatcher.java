/*
 * Base context element, registered under InterceptorKey, that dispatches runnables and answers
 * context lookups and removals for that key and for any SubKey whose base matches it. By default
 * dispatch hands every block to the library's Default dispatcher with an empty context.
 * limitedParallelism wraps this dispatcher in a BoundedDispatcher.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public abstract class Dispatcher extends ContextElementBase implements ContextElement {
   /**
    * Polymorphic key: a lookup by it succeeds only when its safeCast accepts this dispatcher.
    */
   public static final SubKey Key = new SubKey(InterceptorKey.INSTANCE, new DispatcherCast((byte)19));

   public Dispatcher() {
      super(InterceptorKey.INSTANCE);
   }

   @Override
   public final ExecutionContext minusKey(ContextKey key) {
      // A SubKey matches when it is this element's own key or when its base key is. If the key
      // matches but safeCast returns null, the context is left unchanged. For a plain key, only
      // InterceptorKey.INSTANCE removes this element, and the result is then the empty context.
      ExecutionContext result = this;
      if (key instanceof SubKey) {
         SubKey subKey = (SubKey)key;
         ContextKey ownKey = this.elementKey;
         if (ownKey != subKey && subKey.baseKey != ownKey) {
            return this;
         }
         if ((ContextElement)subKey.safeCast.invoke(this) == null) {
            return result;
         }
      } else if (InterceptorKey.INSTANCE != key) {
         return result;
      }
      result = EmptyContextHolder.INSTANCE;
      return result;
   }

   public void dispatch(ExecutionContext context, Runnable block) {
      // The context argument and this dispatcher itself are ignored here; the block always goes to
      // the shared default dispatcher.
      Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, block);
   }

   public void dispatchYield(ExecutionContext context, Runnable block) {
      YieldSupport.dispatchYield(this, context, block);
   }

   public boolean isDispatchNeeded(ExecutionContext context) {
      // Only UnconfinedMarker instances skip dispatch; every other dispatcher reports that
      // dispatch is needed.
      return !(this instanceof UnconfinedMarker);
   }

   public Dispatcher limitedParallelism(int parallelism) {
      // parallelism is validated before the wrapper is built, so an invalid value never yields a
      // BoundedDispatcher.
      ComposeUtil.checkParallelism(parallelism);
      return new BoundedDispatcher(this, parallelism);
   }

   @Override
   public String toString() {
      // Simple class name, then '@', then the hex text from DebugStrings.hexAddress, e.g.
      // "MyDispatcher@1a2b3c".
      return new StringBuilder(this.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(this)).toString();
   }

   @Override
   public final ContextElement get(ContextKey key) {
      // Mirrors minusKey: returns this element, or the safeCast result, for a matching key and
      // null otherwise.
      if (key instanceof SubKey) {
         SubKey subKey = (SubKey)key;
         ContextKey ownKey = this.elementKey;
         if (ownKey != subKey && subKey.baseKey != ownKey) {
            return null;
         }
         ContextElement element = (ContextElement)subKey.safeCast.invoke(this);
         if (element != null) {
            return element;
         }
      } else if (InterceptorKey.INSTANCE == key) {
         return this;
      }
      return null;
   }
}
