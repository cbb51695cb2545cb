/*
 * Hands each source to the delegate's collect, wrapped in a SourceWrapper that carries variant.
 */
package unnamed

class DelegatingCollector(
    val delegate: SyncCall,
    val variant: Byte
) : FlowHandler {

    override suspend fun handle(source: DataStoreSource) {
        delegate.collect(SourceWrapper(source, variant))
    }
}
