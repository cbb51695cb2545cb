/*
 * Continuation for suspending SettingsEmitter.emit. On resume, invokeSuspend stores the result,
 * sets label's sign bit to mark a resumed call, and re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public final SettingsEmitter owner;

   public SettingsEmitContinuation(SettingsEmitter owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
