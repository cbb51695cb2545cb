package unnamed

import android.content.Context
import android.content.SharedPreferences
import app.tandem.foyer.R
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The sign-in form: the fields, a sign-in under way, the error shown, and whether Google sign-in is offered. */
data class LoginUiState(val email: String = "", val password: String = "", val isLoading: Boolean = false,
    val error: String? = null, val googleEnabled: Boolean = false) {
    /**
     * copyDefault example: mask 5 (1 + 4) keeps email and isLoading from s and takes password,
     * error and googleEnabled from the arguments.
     */
    companion object {
        /** copy with defaults: bit i of [mask] set keeps field i. */
        @JvmStatic fun copyDefault(s: LoginUiState, email: Any?, password: Any?, isLoading: Boolean, error: Any?,
            googleEnabled: Boolean, mask: Int) = LoginUiState(
            if (mask and 1 != 0) s.email else email as String, if (mask and 2 != 0) s.password else password as String,
            if (mask and 4 != 0) s.isLoading else isLoading, if (mask and 8 != 0) s.error else error as String?,
            if (mask and 16 != 0) s.googleEnabled else googleEnabled)
    }
}

/** The PKCE verifier of the Google sign-in under way ("verifier") and when it was made ("created_at"). */
class VerifierStore(@JvmField val prefs: Any, @JvmField val clock: Any) {
    /** The kept verifier if it is at most ten minutes old; the store is emptied either way. */
    fun take(): String? {
        val p = prefs as SharedPreferences
        val verifier = p.getString("verifier", null)
        // With the current-time clock that AuthRepository passes, a missing created_at reads as 0,
        // which gives an age far above ten minutes, so the verifier is refused.
        val age = ((clock as () -> Any?).invoke() as Number).toLong() - p.getLong("created_at", 0)
        // The entries are removed before returning, so a verifier is handed out at most once, even
        // if the exchange then fails.
        p.edit().remove("verifier").remove("created_at").apply()
        // 600_000 ms is ten minutes. A negative age, from a clock set back, is refused too.
        return verifier?.takeIf { age in 0..600_000 }
    }
}

/** Sign-in and logout: the session that ApiClient keeps, the signed-in user, the household's local data. */
class AuthRepository(private val context: Context, @JvmField val client: ApiClient, private val agenda: AgendaRepository,
    private val database: RoomDatabase, private val scope: CoroutineScope, private val pushTokens: PushTokens) {
    /**
     * The verifier is kept in the private "auth" preferences and stamped in wall-clock
     * milliseconds.
     */
    @JvmField val verifierStore = VerifierStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE),
        CurrentTimeMillisFunction.CURRENT_TIME_MILLIS)
    private val service get() = client.service
    /** The error of a Google sign-in that came back refused, until the sign-in screen shows it. */
    @JvmField val googleError = MutableStateFlow<String?>(null)

    init {
        // With a stored token, the user is reloaded in the background at start-up. A failure is
        // ignored and the stored session stays.
        if (client.session.accessToken != null) scope.launch { runCatching { refreshUser() } }
    }

    /** Signs in with e-mail and password: null once signed in, else the error to show. */
    suspend fun login(email: String, password: String) = signIn { service.login(LoginRequest(email, password)) }

    /** Ends a Google sign-in with the redirect's code and the kept verifier. */
    suspend fun exchangeGoogle(code: String): String? {
        // A missing or expired verifier ends the attempt with sign_in_expired, without calling the
        // backend.
        val verifier = verifierStore.take() ?: return context.getString(R.string.sign_in_expired)
        return signIn { service.exchangeGoogleToken(GoogleExchangeRequest(code, verifier)) }
    }

    /** The redirect's code, from AuthRedirectActivity: exchanged in the background. */
    fun completeGoogle(code: String): Job = scope.launch { exchangeGoogle(code)?.let { googleError.value = it } }

    /** Runs the sign-in call (ApiClient saves the session it returns), then reads the user and the households. */
    private suspend fun signIn(call: suspend () -> ApiResponse<AuthResponse>): String? {
        try {
            val response = call()
            // The backend's message is preferred. sign_in_failed is used when errorMessage gives
            // null.
            if (!response.isSuccessful) return AgendaRepository.errorMessage(response.errorBody()?.string())
                ?: context.getString(R.string.sign_in_failed)
            refreshUser()
            // Households are read only after the user is read. An IOException in either is handled
            // below.
            agenda.refreshHouseholds()
        } catch (e: IOException) {
            // If a token was saved before the IOException, this still counts as signed in and
            // returns null. Only without a token is the attempt reported as offline.
            if (client.session.accessToken == null) return context.getString(R.string.sign_in_offline)
        }
        return null
    }

    private suspend fun refreshUser() {
        service.getMe().body()?.let { agenda.currentUser.value = it }
    }

    /** The backend's logout when reachable; the session, the user and the local data go in any case. */
    suspend fun logout() {
        // This runs first, before the session is cleared.
        pushTokens.unregister()
        // Backend logout failures are ignored, so being offline never blocks logout.
        client.session.refreshToken?.let { runCatching { service.logout(RefreshTokenRequest(it)) } }
        client.session.clear()
        agenda.currentUser.value = null
        // Every local table is cleared, not only the household's.
        withContext(Dispatchers.IO) { database.clearAllTables() }
    }
}

/** The sign-in screen's model; its state shows through [shown] while the screen is in the composition. */
class LoginViewModel(@JvmField val repository: AuthRepository, private val context: Context, private val scope: CoroutineScope) :
    RememberObserver {
    /**
     * uiState holds the form. shown mirrors it for composition while job runs.
     */
    val uiState = MutableStateFlow(LoginUiState())
    @JvmField val shown = ComposeState(uiState.value)
    private var job: Job? = null

    override fun onRemembered() {
        job = scope.launch {
            launch { uiState.collect { shown.value = it } }
            // A Google error is handed over once: it is copied into the form, then the shared slot
            // is set back to null so it is not shown again.
            launch { repository.googleError.collect { e -> if (e != null) uiState.update { it.copy(error = e) }.also { repository.googleError.value = null } } }
            // If the providers call fails, googleEnabled stays false and the Google button stays
            // hidden.
            runCatching { repository.client.service.getAuthProviders().body() }.getOrNull()?.let { p -> uiState.update { it.copy(googleEnabled = p.google) } }
        }
    }

    override fun onForgotten() {
        // This stops the mirroring, the error hand-over and a pending providers call.
        job?.cancel()
    }

    fun setEmail(value: String) = uiState.update { it.copy(email = value, error = null) }

    fun setPassword(value: String) = uiState.update { it.copy(password = value, error = null) }

    /** Signs in with the form's fields; an empty one is refused without a call. */
    fun signIn() {
        val form = uiState.value
        // Taps are ignored while a sign-in is running.
        if (form.isLoading) return
        // The e-mail is checked with isBlank but the password with isEmpty, so a password of
        // spaces is sent.
        if (form.email.isBlank() || form.password.isEmpty()) {
            uiState.update { it.copy(error = context.getString(R.string.sign_in_empty)) }
            return
        }
        uiState.update { it.copy(isLoading = true, error = null) }
        scope.launch {
            // The e-mail is trimmed. The password is sent as typed.
            val error = repository.login(form.email.trim(), form.password)
            // update keeps what was typed meanwhile and only sets isLoading and error.
            uiState.update { it.copy(isLoading = false, error = error) }
        }
    }

    /** Opens Google's sign-in in the browser (WidgetSuspendLambda label 2); the redirect comes back to AuthRedirectActivity. */
    fun signInWithGoogle() = scope.launch {
        suspendCoroutineUninterceptedOrReturn<Any?> { WidgetSuspendLambda(context, this@LoginViewModel, repository.client, null, 2.toByte()).invoke(null, it) }
    }
}
