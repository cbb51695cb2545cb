/*
 * Queued task that sends a window update for one channel at a fixed position through the owning
 * connection's writer, and fails the whole connection if that write throws.
 */
package unnamed;

import java.io.IOException;

public final class DelayedWriteTask extends QueuedTask {
   public final LinkConnection owner;
   public final int channelId;
   public final long position;

   public DelayedWriteTask(String name, LinkConnection owner, int channelId, long position) {
      super(name, true);
      this.owner = owner;
      this.channelId = channelId;
      this.position = position;
   }

   @Override
   public final long execute() {
      LinkConnection connection = this.owner;

      try {
         // channelId and position were captured at construction, so the update sent carries the
         // values from when the task was queued, not from when it runs.
         connection.writer.windowUpdate(this.channelId, this.position);
      } catch (IOException e) {
         connection.failConnection(2, 2, e);
      }

      // -1 is returned whether or not the write succeeded.
      return -1L;
   }
}
