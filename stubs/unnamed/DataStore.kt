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
interface DataStoreSource : FlowCollector<Any?>

/** DataStore<Preferences>, kept in the SharedPreferences file [name]. */
class PreferenceStore(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val state = MutableStateFlow(snapshot())
    val data: StateFlow<ArgsBuilder> = state

    private fun snapshot() = ArgsBuilder().apply { prefs.all.forEach { (k, v) -> put(k, v) } }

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
