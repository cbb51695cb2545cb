/*
 * A queued task that resets stream index on the owner's writer with code 9 and then drops index
 * from the owner's currentPushRequests while holding the owner's lock. Both constructors yield the
 * same behavior, since execute runs identical steps for either kind. An IOException from the reset
 * is caught and ignored, and the removal after it is then skipped.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RemoveEntryTask extends QueuedTask {
    /**
     * Set to 0 by the five-argument constructor and to 1 by the four-argument one; it only picks a
     * switch branch.
     */
    public final byte kind;
    public final StreamConnection owner;
    public final int index;

    public RemoveEntryTask(String name, StreamConnection owner, int index, List requestHeaders, boolean inFinished) {
        super(name, true);
        this.kind = 0;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final long execute() {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException before any reset is sent when the owner has no push
                // observer.
                this.owner.pushObserver.getClass();
                try {
                    // keeps the IOException handler valid when the callee declares no checked exceptions
                    if (false) {
                        throw (IOException) null;
                    }
                    this.owner.writer.resetStream(this.index, 9);
                    // The removal runs under the owner's monitor, after the reset has returned
                    // without an IOException.
                    synchronized (this.owner) {
                        this.owner.currentPushRequests.remove(this.index);
                    }
                } catch (IOException unused) {
                }
                // Both branches return -1 whether or not the reset succeeded.
                return -1L;
            default:
                this.owner.pushObserver.getClass();
                try {
                    // keeps the IOException handler valid when the callee declares no checked exceptions
                    if (false) {
                        throw (IOException) null;
                    }
                    this.owner.writer.resetStream(this.index, 9);
                    synchronized (this.owner) {
                        this.owner.currentPushRequests.remove(this.index);
                    }
                } catch (IOException unused2) {
                }
                return -1L;
        }
    }

    public RemoveEntryTask(String name, StreamConnection owner, int index, List requestHeaders) {
        super(name, true);
        this.kind = 1;
        this.owner = owner;
        this.index = index;
    }
}
