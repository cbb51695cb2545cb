package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The device's push token with the backend: sent at each signed-in start and when a session begins,
 * and kept in the "push" preferences; deleted at logout, before the session goes.
 */
class PushTokens(context: Context, private val client: ApiClient, private val scope: CoroutineScope) {
    private val prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE)
    val saved: String? get() = prefs.getString("token", null)
    /**
     * signedIn is kept so the listener registers only on a change from signed out to signed in,
     * not on every preference write.
     */
    private var signedIn = client.session.accessToken != null
    private val onSession = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        val now = client.session.accessToken != null
        if (now && !signedIn) scope.launch { register() }
        signedIn = now
    }

    fun start() {
        // SharedPreferences holds listeners weakly, so the field is what keeps this listener
        // alive.
        client.prefs.registerOnSharedPreferenceChangeListener(onSession)
        if (signedIn) scope.launch { register() }
    }

    /** Sends the device's token and keeps it; false when the token service or the backend failed. */
    suspend fun register(): Boolean {
        val token = try {
            MessagingHelper.awaitRegister() as String
        } catch (e: IOException) {
            return false
        }
        val ok = try {
            client.service.registerPushToken(PushTokenRequest(token)).isSuccessful
        } catch (e: IOException) {
            false
        }
        // The token is kept only when the backend took it, so unregister skips a token that was
        // never registered.
        if (ok) prefs.edit().putString("token", token).apply()
        return ok
    }

    /** Deletes the kept token with the backend, then on the device; offline, only on the device. */
    suspend fun unregister() {
        // No kept token means nothing to delete.
        val token = saved ?: return
        try {
            client.service.deletePushToken(token)
        } catch (e: IOException) {
        }
        try {
            MessagingHelper(0).awaitUnregister()
        } catch (e: IOException) {
        }
        // The token is removed on the device even when either call above failed.
        prefs.edit().remove("token").apply()
    }
}
