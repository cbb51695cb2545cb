package unnamed

class SettingsEmitter(
    val downstream: DataStoreSource,
    val settings: SettingsKeys,
    val variant: Byte
) : DataStoreSource {

    override suspend fun emit(value: Any?) {
        val args = value as MutablePreferences
        if (variant == 0.toByte()) {
            // Missing keys fall back to enabled true and a lead time of 15 minutes.
            val enabled = args[settings.enabledKey] ?: true
            val leadMinutes = args[settings.leadMinutesKey] ?: 15
            downstream.emit(ReminderSettings(enabled, leadMinutes))
        } else {
            // A missing flag defaults to true.
            val flag = args[settings.flagKey] ?: true
            downstream.emit(flag)
        }
    }
}
