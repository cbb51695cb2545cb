/*
 * Checks push-token registration against BackendServer, whose first user's pushTokens set is read
 * directly. LazyApplication delays building the application until app is first used, which is why
 * the URL property is set just before.
 */
package unnamed

import android.os.Looper
import app.tandem.foyer.AgendaApplication
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushTokensTest {
    private val server = BackendServer().start()
    private val app by lazy {
        System.setProperty("foyer.api.url", server.url)
        RuntimeEnvironment.getApplication() as AgendaApplication
    }
    /**
     * users[0] is Ana, the only user these tests sign in as.
     */
    private val tokens get() = server.users[0].pushTokens

    @After fun tearDown() {
        // Clears the failure so it does not carry into the next test.
        FirebaseMessaging.failure = null
        server.stop()
    }

    private fun signIn() = runBlocking { app.container.apiClient.service.login(LoginRequest("ana@foyer.test", "foyer-demo")) }

    @Test fun signInRegistersTheTokenAndLogoutDeletesIt() {
        signIn()
        val push = app.container.pushTokens
        // Up to 100 rounds of idling the main looper and sleeping 20 ms, about two seconds,
        // waiting for the token saved after sign-in.
        repeat(100) { if (push.saved == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(setOf(push.saved), tokens)
        runBlocking {
            push.unregister()
            app.container.apiClient.service.logout(RefreshTokenRequest(app.container.apiClient.session.refreshToken!!))
        }
        assertTrue(tokens.isEmpty())
        assertNull(push.saved)
        assertNull(FirebaseMessaging.getInstance().storedToken())
    }

    @Test fun aFailingTokenServiceRegistersNothing() {
        FirebaseMessaging.failure = "SERVICE_NOT_AVAILABLE"
        signIn()
        // With the token fetch failing, register returns false and nothing is saved.
        assertFalse(runBlocking { app.container.pushTokens.register() })
        assertNull(app.container.pushTokens.saved)
        assertTrue(tokens.isEmpty())
    }

    @Test fun aTokenTheBackendRefusesIsNotKept() {
        // Without a sign-in, BackendServer answers the PUT with 401, so the token is not kept.
        assertFalse(runBlocking { app.container.pushTokens.register() })
        assertNull(app.container.pushTokens.saved)
        assertTrue(tokens.isEmpty())
    }
}
