// A small stand-in for Jetpack DataStore Preferences (not served on Maven Central): typed keys and
// a store kept in SharedPreferences whose data is a flow
// that emits again after each edit.
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Preferences.Key. */
class PrefKey<T>(@JvmField val name: String)

/** The collector of a DataStore's data flow. */
interface DataStoreSource : FlowCollector<Any?> {
    suspend fun invokeSuspend(value: Any?): Unit = emit(value) // the name FlowCollectingTask implements
    override suspend fun emit(value: Any?): Unit = invokeSuspend(value)
}

/** DataStore<Preferences>, kept in the SharedPreferences file [name]. */
class PreferenceStore(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val state = MutableStateFlow(snapshot())
    val data: StateFlow<MutablePreferences> = state

    private fun snapshot() = MutablePreferences().apply { prefs.all.forEach { (k, v) -> put(k, v) } }

    @Synchronized
    fun <T> edit(key: PrefKey<T>, value: T?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key.name)
            is Boolean -> editor.putBoolean(key.name, value)
            is Int -> editor.putInt(key.name, value)
            is Long -> editor.putLong(key.name, value)
            else -> editor.putString(key.name, value.toString())
        }
        editor.commit()
        state.value = snapshot()
    }
}

/** SharedPreferencesView: the keys of [prefs] that a migration may read. */
class SharedPreferencesView(private val prefs: android.content.SharedPreferences, private val keys: Set<String>?) {
    /**
     * A key outside the set gives null here, unlike DataStore, which throws.
     */
    fun getString(key: String): String? = if (keys == null || key in keys) prefs.getString(key, null) else null
    fun getAll(): Map<String, Any?> = prefs.all.filterKeys { keys == null || it in keys }
}

/** SharedPreferencesMigration: moves [keySet] (all keys when null) of [sharedPrefs] into a store's data, then removes them. */
class SharedPreferencesMigration<T>(
    @JvmField val sharedPrefs: android.content.SharedPreferences,
    @JvmField val keySet: Set<String>?,
    private val shouldRun: suspend (T) -> Boolean,
    private val migration: suspend (SharedPreferencesView, T) -> T,
) {
    suspend fun shouldMigrate(data: T): Boolean =
        (keySet == null && sharedPrefs.all.isNotEmpty() || keySet?.any { sharedPrefs.contains(it) } == true) && shouldRun(data)
    suspend fun migrate(view: SharedPreferencesView, data: T): T = migration(view, data)
    suspend fun cleanUp() {
        val editor = sharedPrefs.edit()
        if (keySet == null) editor.clear() else keySet.forEach { editor.remove(it) }
        editor.commit()
    }
}
