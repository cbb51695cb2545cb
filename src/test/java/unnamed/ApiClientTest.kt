/*
 * Tests ApiClient against a BackendServer whose URL is written into the api shared preferences
 * before the client is built. Sign-in, sign-out and the Google code exchange update
 * client.session. An expired access token is renewed and the call still succeeds, while a refused
 * refresh empties the session. buildRequest turns ApiService methods and their arguments into
 * OkHttp requests. Moving the server's clock forward expires tokens without waiting. A plain
 * Application replaces the app's own class, so its startup does not run.
 */
package unnamed

import android.app.Application
import backend.BackendServer
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.JsonPrimitive
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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
        // commit writes synchronously, so the base URL is stored before ApiClient is constructed
        // on the next line.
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
        // The refresh token is saved before logout, which clears the session. The refresh
        // afterwards returns 401, so logout also ended that token on the server.
        val refreshToken = client.session.refreshToken!!
        api.logout(RefreshTokenRequest(refreshToken))
        assertNull(client.session.accessToken)
        assertEquals(401, api.refreshToken(RefreshTokenRequest(refreshToken)).execute().code())
    }

    @Test fun googleSignInExchangesTheCodeForItsVerifier() = runBlocking {
        val verifier = "a-verifier-of-enough-length-for-pkce-0123456789"
        // The challenge is the unpadded base64url SHA-256 of the verifier, the PKCE S256 form.
        // code() asks the start endpoint for a new code bound to it and cuts the value out of the
        // JSON text.
        val challenge = java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        fun code() = client.http.newCall(okhttp3.Request.Builder().url(client.baseUrl + "v1/auth/google/start?code_challenge=$challenge").build())
            .execute().body.string().substringAfter("\"code\":\"").substringBefore('"')
        // A wrong verifier gets 401. A fresh code is then fetched for the real exchange, which
        // signs in as u1. Reusing that code gives 401 again.
        assertEquals(401, api.exchangeGoogleToken(GoogleExchangeRequest(code(), "wrong")).code())
        val code = code()
        assertEquals("Ana", api.exchangeGoogleToken(GoogleExchangeRequest(code, verifier)).body.user!!.displayName)
        assertEquals("u1", client.session.userId)
        assertEquals(401, api.exchangeGoogleToken(GoogleExchangeRequest(code, verifier)).code())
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
        // Moving the server clock one second past ACCESS_TTL expires the stored access token.
        server.clock = { System.currentTimeMillis() + BackendServer.ACCESS_TTL + 1000 }
        val me = api.getMe()
        assertTrue(me.isSuccessful)
        // getMe succeeds and the token changed, so the client renewed the token and retried the
        // call.
        assertFalse(first == client.session.accessToken)
    }

    @Test fun theEventStreamRefreshesAnExpiredTokenToo() {
        login()
        server.clock = { System.currentTimeMillis() + BackendServer.ACCESS_TTL + 1000 }
        // This raw OkHttp call goes through client.http, not ApiService, and the renewal still
        // applies to it.
        val stream = okhttp3.Request.Builder().url(client.baseUrl + "v1/households/h1/events").build()
        client.http.newCall(stream).execute().use { assertEquals(200, it.code) }
    }

    @Test fun refusedRefreshEndsTheSession() = runBlocking {
        login()
        // Moving 31 days ahead makes the refresh fail as well. getMe then returns 401 and the
        // access token is cleared.
        server.clock = { System.currentTimeMillis() + 31L * 24 * 3600 * 1000 }
        assertEquals(401, api.getMe().code())
        assertNull(client.session.accessToken)
    }

    @Test fun unreachableServerFailsTheCall() {
        server.stop()
        assertThrows(IOException::class.java) { runBlocking { api.getAuthProviders() } }
    }

    /**
     * Takes the first ApiService method with this name. The extra trailing null fills the
     * continuation parameter that a suspend function shows through reflection.
     */
    private fun request(name: String, vararg args: Any?) =
        client.buildRequest(ApiService::class.java.methods.first { it.name == name }, arrayOf(*args, null))

    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8 text.
     */
    private fun body(name: String, vararg args: Any?) = Buffer().also { request(name, *args).body!!.writeTo(it) }.readUtf8()

    @Test fun requestIsBuiltFromTheAnnotations() {
        // Path arguments are percent-encoded, so the space in "h 1" becomes %20 and the slash in
        // "a/b" becomes %2F instead of a new segment.
        val delete = request("deleteOccurrence", "h 1", "a/b", null)
        assertEquals("DELETE", delete.method)
        assertEquals(server.url + "v1/households/h%201/occurrences/a%2Fb", delete.url.toString())
        assertEquals("following", request("deleteOccurrence", "h1", "o1", "following").url.queryParameter("scope"))
        val create = request("createTask", "h1", "k-9", RecurrenceRule(mapOf("title" to JsonPrimitive("Vitres"))))
        assertEquals("k-9", create.header("Idempotency-Key"))
        assertEquals("""{"title":"Vitres"}""", body("createTask", "h1", "k-9", RecurrenceRule(mapOf("title" to JsonPrimitive("Vitres")))))
        // Absent properties of the Java-written DTOs are left out of the body.
        assertEquals("""{"aisle":"Frais"}""", body("updateShoppingItem", "h1", "s1", ShoppingUpdateRequest(null, "Frais", 1)))
    }

    /**
     * An OccurrenceDto missing required properties fails to decode with MissingFieldException; it
     * is not filled with defaults.
     */
    @Test fun missingRequiredPropertyIsRejected() {
        assertThrows(MissingFieldException::class.java) {
            ApiClient.json.decodeFromString(OccurrenceDto.Companion.serializer(), """{"id":"o1","taskId":"t1","title":"x"}""")
        }
    }
}
