/*
 * Keeps a table of pending state objects, fed by queued operations that flush applies under lock
 * in insertion order. The constructor registers an apply observer with GlobalSnapshots and keeps
 * an ObserverHandle, which clearAll disposes before emptying every collection.
 * getOrCreateContinuation caches one LambdaDispatcher per state object. onRemoved drops that
 * cached entry, then queues a removal and flushes it at once.
 */
package unnamed;

import java.util.ArrayList;

public final class OperationQueue extends StateTracker {
    public final HashTable pendingSet = TableUtils.newTable();
    public final ArrayList pendingOps = new ArrayList<>();
    public final HashTable continuations = new HashTable();
    public final ObserverHandle handler;

    public OperationQueue() {
        super((byte) 2);
        // Register an apply observer with the global snapshot state
        DispatchLambda observer = new DispatchLambda(this, (byte) 24);
        GlobalSnapshots.advance(GlobalSnapshots.noOp);
        synchronized (GlobalSnapshots.lock) {
            // The read-and-replace of applyObservers happens under GlobalSnapshots.lock, so
            // concurrent registrations cannot drop each other's entries.
            GlobalSnapshots.applyObservers = ListOps.plus(GlobalSnapshots.applyObservers, observer);
        }
        handler = new ObserverHandle(observer, (byte) 5);
    }

    @Override
    public final void enqueue(StateObject state) {
        // Each call queues a RemoveOp, which takes effect only at the next flush.
        RemoveOp op = new RemoveOp(state);
        pendingOps.add(op);
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            ArrayList ops = this.pendingOps;
            int size = ops.size();
            // Operations apply in the order they were queued, so a later RemoveOp for a value
            // undoes an earlier PutOp for it. An unknown operation type throws before the queue is
            // cleared, leaving it intact.
            for (int i = 0; i < size; i++) {
                QueueOp op = (QueueOp) ops.get(i);
                if (op instanceof PutOp) {
                    TableUtils.put(pendingSet, ((PutOp) op).value, ((PutOp) op).originalMarker);
                } else {
                    if (!(op instanceof RemoveOp)) {
                        throw new UnexpectedBranchException();
                    }
                    TableUtils.remove(pendingSet, ((RemoveOp) op).value);
                }
            }
        }
        this.pendingOps.clear();
    }

    @Override
    public final void clearAll() {
        // The observer is disposed first, so no further snapshot applies reach this instance while
        // it is being emptied.
        handler.dispose();
        pendingOps.clear();
        continuations.clear();
        synchronized (lock) {
            pendingSet.clear();
        }
    }

    @Override
    public final StateHandle getOrCreateContinuation(StateObject state) {
        HashTable continuations = this.continuations;
        StateHandle handle = (StateHandle) continuations.get(state);
        if (handle == null) {
            // Only created on a cache miss, so each state object gets exactly one dispatcher until
            // it is removed.
            handle = new LambdaDispatcher(this, state, (byte) 2);
            int index = continuations.findInsertIndex(state);
            // A negative index encodes a free slot as its complement
            if (index < 0) {
                // XOR with all ones is bitwise complement. Example: -5 becomes 4.
                index ^= 0xffffffff;
            }
            Object[] values = continuations.values;
            Object previous = values[index];
            continuations.keys[index] = state;
            values[index] = handle;
        }
        return handle;
    }

    @Override
    public final void onRemoved(TrackedState state) {
        // The cached dispatcher is dropped before the removal is queued and flushed, so a later
        // lookup for this state builds a new one.
        continuations.remove(state);
        enqueue(state);
        flush();
    }
}
