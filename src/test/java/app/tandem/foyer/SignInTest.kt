/*
 * Drives sign-in and sign-out through the main activity against an in-process backend, and checks
 * the verifier store on its own. Tests read session state from the container's API client and the
 * repository's current user. A separate OkHttp client checks effects on the backend side, such as
 * a revoked token or an ended session. The backend URL property is set in a @Before method, before
 * any test reads the container.
 */
package app.tandem.foyer

import backend.BackendServer
import device.Browser
import device.Screen
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LoginRequest
import unnamed.VerifierStore

/** Sign-in through the main activity: the root shows it while there is no session. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTest {
    private val server = BackendServer().start()
    private val app get() = RuntimeEnvironment.getApplication() as AgendaApplication

    /**
     * setProperty returns the previous value, and let {} turns the expression into Unit so the
     * JUnit method is void.
     */
    @Before fun setUp() = System.setProperty("foyer.api.url", server.url).let {}
    @After fun tearDown() = server.stop()

    /**
     * The gone flag inverts the check: the wait ends once the presence of the text differs from
     * gone, so true waits for the text to disappear.
     */
    private fun Screen.waitFor(text: String, gone: Boolean = false): String {
        repeat(300) {
            if (toString().contains(text) != gone) return toString()
            settle(0.1)
        }
        throw AssertionError("\"$text\" never ${if (gone) "went" else "showed"}:\n$this")
    }

    private fun Screen.signIn(email: String, password: String) {
        type("E-mail", email)
        type("Password", password)
        tap("Sign in")
    }

    @Test fun signInShowsTodayAndLogoutBringsSignInBack() {
        val screen = Screen.launch()
        screen.waitFor("Continue with Google")
        screen.signIn("ana@foyer.test", "foyer-demo")
        screen.waitFor("Today")
        // Today can show before the current user is loaded, so the user is polled separately.
        repeat(300) { if (app.container.repository.currentUser.value == null) screen.settle(0.1) }
        assertEquals("ana@foyer.test", app.container.repository.currentUser.value?.email)
        // The token is kept to show below that the backend rejects it after logout.
        val token = app.container.apiClient.session.accessToken!!

        runBlocking { app.container.auth.logout() }
        screen.waitFor("Continue with Google")
        assertNull(app.container.apiClient.session.accessToken)
        val me = OkHttpClient().newCall(Request.Builder().url(server.url + "v1/me").header("Authorization", "Bearer $token").build()).execute()
        // A 401 for the old token shows logout ended the session on the backend, not only in the
        // app.
        assertEquals(401, me.code)
    }

    @Test fun continueWithGoogleGoesOutThroughTheBrowserAndComesBackSignedIn() {
        val screen = Screen.launch()
        screen.tap("Continue with Google")
        val opened = Browser.browse()
        // Exactly one URL is opened: the Google start endpoint, for the Android client, carrying a
        // code challenge.
        assertTrue(opened.toString(), opened.single().startsWith(server.url + "v1/auth/google/start?client=android&code_challenge="))
        screen.waitFor("Today")
        repeat(300) { if (app.container.repository.currentUser.value == null) screen.settle(0.1) }
        assertEquals("ana@foyer.test", app.container.repository.currentUser.value?.email)
        // The return trip consumed the stored verifier, so nothing is left to take.
        assertNull(app.container.auth.verifierStore.take())
    }

    @Test fun aWrongPasswordShowsTheBackendsMessageAndStays() {
        val screen = Screen.launch()
        screen.signIn("ana@foyer.test", "wrong")
        val shown = screen.waitFor("Wrong e-mail or password")
        // The sign-in screen stays, since its Google button is still shown next to the error.
        assertTrue(shown, shown.contains("Continue with Google"))
        assertNull(app.container.apiClient.session.accessToken)
    }

    @Test fun anEmptyFieldIsRefusedWithoutACall() {
        val screen = Screen.launch()
        // Only the e-mail is typed, so a local check must refuse before any request is made, and
        // the session stays signed out.
        screen.type("E-mail", "ana@foyer.test")
        screen.tap("Sign in")
        screen.waitFor("Enter your e-mail and password")
        assertFalse(app.container.apiClient.session.signedIn.value)
    }

    @Test fun aRefusedRefreshBringsSignInBack() {
        val client = app.container.apiClient
        // Logging in before launch makes the app open straight on Today.
        runBlocking { client.service.login(LoginRequest("ana@foyer.test", "foyer-demo")) }
        val screen = Screen.launch()
        screen.waitFor("Today")
        // The backend ends the session behind the app's back: the next call's refresh is refused.
        OkHttpClient().newCall(Request.Builder().url(server.url + "v1/auth/logout")
            .header("Authorization", "Bearer ${client.session.accessToken}")
            .post("""{"refreshToken":"${client.session.refreshToken}"}""".toRequestBody()).build()).execute().close()
        // The sync makes a call whose token refresh the backend refuses, and that refusal must
        // clear the session and bring sign-in back.
        app.container.syncViewModel.syncNow()
        screen.waitFor("Continue with Google")
        assertNull(client.session.refreshToken)
    }

    @Test fun aVerifierIsTakenOnceAndOnlyWhileFresh() {
        var now = 1_000_000L
        val prefs = app.getSharedPreferences("verifier-test", 0)
        // The clock is injected through the lambda, so the test moves time by changing now.
        val store = VerifierStore(prefs) { now }
        // The verifier is written straight into the preferences, under the keys the store reads.
        prefs.edit().putString("verifier", "v1").putLong("created_at", now).apply()
        now += 60_000
        assertEquals("v1", store.take())
        // A second take finds nothing: a verifier is handed out once.
        assertNull(store.take())
        prefs.edit().putString("verifier", "v2").putLong("created_at", now).apply()
        now += 11 * 60_000
        // At 11 minutes old the verifier is refused, while at 1 minute it was accepted, so the
        // freshness limit lies between the two.
        assertNull(store.take())
    }
}
