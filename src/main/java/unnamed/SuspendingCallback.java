/*
 * Continuation for SuspendCallbackOwner.execute. On resume it stores the result, sets label's sign
 * bit, and re-enters execute. It then returns COROUTINE_SUSPENDED whatever execute returned.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
   public Object value;
   public int label;
   public final SuspendCallbackOwner owner;

   public SuspendingCallback(SuspendCallbackOwner owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.execute(null, this);
      return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
