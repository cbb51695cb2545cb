/*
 * Either transforms a source with a stored value or collects the owner's upstream, and the
 * constructor used decides which of these invoke does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectTask private constructor(
    val owner: StreamOwner,
    val source: DataStoreSource,
    var value: Any?,
    val variant: Byte
) {
    constructor(owner: StreamOwner, source: DataStoreSource, value: Any?) : this(owner, source, value, 0)

    /**
     * Leaves value null and selects the upstream-collecting path.
     */
    constructor(owner: StreamOwner, source: DataStoreSource) : this(owner, source, null, 1)

    suspend operator fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) {
            owner.transform(source, value)
        } else {
            val collector = Collector()
            owner.upstream.handle(LatestCollector(collector, scope, owner, source))
        }
    }
}
