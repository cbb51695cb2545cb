package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The keys of the user's settings. */
class SettingsKeys {
    val enabledKey = PrefKey<Boolean>("reminders_enabled")
    val leadMinutesKey = PrefKey<Int>("reminders_lead_minutes")
    val flagKey = PrefKey<Boolean>("reminders_flag")
}

/** The user's settings, kept on the device. */
class SettingsRepository(context: Context, scope: CoroutineScope) {
    @JvmField val keys = SettingsKeys()
    @JvmField val store = PreferenceStore(context, "settings")

    /** The reminder settings as they change. */
    @JvmField val settingsFlow: Any = SharedState(ReminderSettings(true, 15))

    init {
        // Starts as on with a 15-minute lead until the store's first value arrives.
        val state = settingsFlow as SharedState<ReminderSettings>
        // Collection lasts as long as scope does; cancelling scope stops the updates.
        scope.launch {
            store.data.collect(SettingsEmitter(object : DataStoreSource {
                override suspend fun emit(value: Any?) {
                    state.value = value as ReminderSettings
                }
            }, keys, 0))
        }
    }

    /** Saves reminders on or off and the lead time; the flow above follows. */
    fun save(settings: ReminderSettings) {
        store.edit(keys.enabledKey, settings.enabled)
        store.edit(keys.leadMinutesKey, settings.leadMinutes)
    }
}
