/*
 * Adapts one of four listener kinds, or a task continuation, into a single dispatchResult callback
 * that posts work to an executor. The constructor chosen fixes mode. dispatchResult uses mode to
 * decide whether the finished task qualifies and which runnable to post. The three listener
 * callbacks copy an outcome onto a TaskImpl delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorListenerAdapter implements CompletionListener, SuccessListener, FailureListener, CancelListener {
   /**
    * 0 cancel, 1 complete, 2 failure, 3 success, 4 continuation; each constructor sets it once.
    */
   public final byte mode;
   public final Object lock;
   public final Executor executor;
   public final Object delegate;

   public ExecutorListenerAdapter(Executor executor, CancelListener delegate) {
      this.mode = 0;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public ExecutorListenerAdapter(Executor executor, CompleteListener delegate) {
      this.mode = 1;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public ExecutorListenerAdapter(Executor executor, FailureListener delegate) {
      this.mode = 2;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   public ExecutorListenerAdapter(Executor executor, SuccessListener delegate) {
      this.mode = 3;
      this.lock = new Object();
      this.executor = executor;
      this.delegate = delegate;
   }

   @Override
   public final void dispatchResult(TaskImpl task) {
      switch (this.mode) {
         case 0:
            // Cancel listeners fire only for a canceled task; any other outcome posts nothing.
            if (task.canceled) {
               synchronized (this.lock) {
               }

               this.executor.execute(new ListenerRunnable(this, (byte)9));
            }
            break;
         case 1:
            synchronized (this.lock) {
            }

            // Completion listeners are posted for every outcome.
            this.executor.execute(new ResultRunnable(this, task, (byte)13));
            break;
         case 2:
            // A failure must be both unsuccessful and not canceled, so a cancellation is never
            // reported as a failure.
            if (!task.isSuccessful() && !task.canceled) {
               synchronized (this.lock) {
               }

               this.executor.execute(new ResultRunnable(this, task, (byte)14));
            }
            break;
         case 3:
            if (task.isSuccessful()) {
               synchronized (this.lock) {
               }

               this.executor.execute(new ResultRunnable(this, task, (byte)16));
            }
            break;
         default:
            // Mode 4, from the continuation constructor, lands here and always posts.
            ResultRunnable runnable = new ResultRunnable(this, task, (byte)18);
            this.executor.execute(runnable);
      }
   }

   /**
    * These three callbacks cast delegate to TaskImpl, the delegate type the continuation
    * constructor stores, and set the matching outcome on it.
    */
   @Override
   public void onCanceled() {
      ((TaskImpl)this.delegate).setCanceled();
   }

   @Override
   public void onSuccess(Object result) {
      ((TaskImpl)this.delegate).setResult(result);
   }

   @Override
   public void onFailure(Exception cause) {
      ((TaskImpl)this.delegate).setException(cause);
   }

   public ExecutorListenerAdapter(Executor executor, TaskContinuation continuation, TaskImpl delegate) {
      this.mode = 4;
      this.executor = executor;
      // In this mode the lock field holds the continuation instead of a new monitor object.
      this.lock = continuation;
      this.delegate = delegate;
   }
}
