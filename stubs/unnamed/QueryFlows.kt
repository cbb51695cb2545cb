// Stands in for Room's coroutine bridge (DBUtil.performSuspending and the flows of observed
// queries, FlowUtil.createFlow): blocks run on the IO dispatcher; a flow runs its query again
// after each write to one of its tables.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

object QueryFlows {
    @JvmStatic
    suspend fun perform(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
        withContext(Dispatchers.IO) { db.performBlocking(readOnly, inTransaction, block) }

    @JvmStatic
    fun observe(db: RoomDatabase, tables: Array<String>, block: (Any?) -> Any?): Flow<Any?> = channelFlow {
        val signal = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationObserver(tables) {
            override fun onInvalidated(tables: Set<String>) {
                signal.trySend(Unit)
            }
        }
        db.invalidationTracker.addObserver(observer)
        try {
            signal.send(Unit)
            for (ignored in signal) {
                send(perform(db, true, false, block))
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
