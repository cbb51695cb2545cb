package unnamed

class ToggleUpdater(
    val owner: SyncViewModel,
    val variant: Byte
) {

    // Variant 0 is invoked with a Boolean flag; variant 1 with a coroutine scope.
    suspend operator fun invoke(arg: Any?) {
        // A false flag leaves owner untouched; only true clears it.
        if (variant == 0.toByte()) {
            if (arg as Boolean) {
                owner.clear()
            }
        } else {
            val outcome = owner.repository.refresh()
            // Emits only when the fetch did not report OFFLINE.
            if (outcome != SyncOutcome.Offline) {
                owner.updates.emit(Unit)
            }
        }
    }
}
