package unnamed

import android.app.Application
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    private val server = BackendServer().start()
    private lateinit var client: ApiClient
    private val api get() = client.service

    @Before fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("api", 0).edit().clear().putString(ApiClient.KEY_BASE_URL, server.url).commit()
        client = ApiClient(context)
    }

    @After fun tearDown() = server.stop()

    private fun login(password: String = "foyer-demo") = runBlocking { api.login(LoginRequest("ana@foyer.test", password)) }

    @Test fun loginReadsMeAndHouseholds() = runBlocking {
        val auth = login()
        assertTrue(auth.isSuccessful)
        assertEquals(auth.body().accessToken, client.session.accessToken)
        assertEquals("Ana", api.getMe().body.displayName)
        val households = api.getHouseholds().body
        assertEquals(listOf("h1"), households.map { it.id })
        assertEquals(2, households[0].members.size)
    }

    @Test fun wrongPasswordGivesInvalidCredentials() {
        val response = login("nope")
        assertEquals(401, response.code())
        assertTrue(response.errorBody!!.string().contains("invalid_credentials"))
        assertEquals(null, client.session.accessToken)
    }

    @Test fun expiredTokenIsRefreshedOnceAndCallGoesThrough() = runBlocking {
        login()
        val first = client.session.accessToken
        server.clock = { System.currentTimeMillis() + BackendServer.ACCESS_TTL + 1000 }
        val me = api.getMe()
        assertTrue(me.isSuccessful)
        assertFalse(first == client.session.accessToken)
    }
}
