package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The keys of the user's settings. */
class SettingsKeys {
    val enabledKey = PrefKey<Boolean>("reminders_enabled")
    val limitKey = PrefKey<Int>("reminders_lead_minutes")
    val flagKey = PrefKey<Boolean>("reminders_flag")
}

/** The reminder settings: on or off, and the lead time in minutes. */
data class Limit(val limit: Int, val enabled: Boolean)

/** The user's settings, kept on the device. */
class SettingsRepository(context: Context, scope: CoroutineScope) {
    @JvmField val keys = SettingsKeys()
    @JvmField val store = PreferenceStore(context, "settings")

    /** The reminder settings as they change. */
    @JvmField val settingsFlow: Any = SharedState(Limit(15, true))

    init {
        val state = settingsFlow as SharedState<Limit>
        scope.launch {
            store.data.collect(SettingsEmitter(object : DataStoreSource {
                override suspend fun emit(value: Any?) {
                    state.value = value as Limit
                }
            }, keys, 0))
        }
    }
}
