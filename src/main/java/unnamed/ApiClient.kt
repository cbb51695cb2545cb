/*
 * Turns calls on ApiService into HTTP requests through a dynamic proxy: invoke separates suspend
 * methods from ApiCall-returning ones, and both reach call, which builds the request from the
 * annotations, sends it through http and decodes the reply. Session is the state these share.
 * decode saves tokens from any AuthResponse and clears them after logout. refresh clears them when
 * a refresh is refused. The interceptor reads them on every request, and on a 401 refresh sends
 * service.refreshToken synchronously through the same client.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The app's backend client: builds the ApiService from its annotations on OkHttp, with JSON through
 * kotlinx.serialization. The base URL is the setting [KEY_BASE_URL] of the "api" preferences, else
 * the system property foyer.api.url, else [DEFAULT_BASE_URL]. The session's access token goes on
 * each request; a 401 refreshes it once through refreshToken and sends the request again.
 */
class ApiClient(context: Context, base: OkHttpClient = OkHttpClient()) {
    val prefs: SharedPreferences = context.getSharedPreferences("api", Context.MODE_PRIVATE)
    /**
     * OkHttp with the session's bearer token on each request, for the service and any other call to
     * the backend (the event stream). The auth calls themselves are never retried; any other 401
     * refreshes the session once and sends the request again.
     */
    val http: OkHttpClient = base.newBuilder().addInterceptor { chain ->
        val request = chain.request()
        // A request goes out unchanged when no token is stored or the caller already set an
        // Authorization header, and its retry then resends that same header.
        fun authorized(token: String?) = if (token == null || request.header("Authorization") != null) request
            else request.newBuilder().header("Authorization", "Bearer $token").build()
        // The token is captured before sending so refresh can tell whether another call replaced
        // it meanwhile; session is declared below but is only read once requests run.
        val token = session.accessToken
        val response = chain.proceed(authorized(token))
        // The 401 is passed back as it is for any path containing /auth/, or when refresh reports
        // no usable session, for example after a network failure.
        if (response.code != 401 || request.url.encodedPath.contains("/auth/") || !refresh(token)) response
        else {
            // The failed response is closed to release its connection before the retry, which
            // reads the token again and so sends the refreshed one.
            response.close()
            chain.proceed(authorized(session.accessToken))
        }
    }.build()
    val baseUrl: String
        get() = (prefs.getString(KEY_BASE_URL, null) ?: System.getProperty("foyer.api.url") ?: DEFAULT_BASE_URL)
            .let { if (it.endsWith("/")) it else "$it/" }
    val session = Session(prefs)
    val service: ApiService = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java),
        InvocationHandler { proxy, method, args -> invoke(proxy, method, args ?: emptyArray()) }) as ApiService
    private val refreshLock = Any()

    /** The signed-in session: tokens kept in the preferences until logout or a refused refresh. */
    class Session(private val prefs: SharedPreferences) {
        val accessToken: String? get() = prefs.getString("access_token", null)
        val refreshToken: String? get() = prefs.getString("refresh_token", null)
        val userId: String? get() = prefs.getString("user_id", null)
        /** Whether a session is kept: the root shows sign-in while it is false. */
        val signedIn = kotlinx.coroutines.flow.MutableStateFlow(accessToken != null)
        fun save(auth: AuthResponse) {
            // The inner apply is Kotlin's scope function on the editor: user_id is written only
            // when the response carries a user, otherwise the earlier one stays.
            prefs.edit().putString("access_token", auth.accessToken).putString("refresh_token", auth.refreshToken)
                .apply { auth.user?.let { putString("user_id", it.id) } }.apply()
            signedIn.value = true
        }
        fun clear() {
            prefs.edit().remove("access_token").remove("refresh_token").remove("user_id").apply()
            signedIn.value = false
        }
    }

    private fun invoke(proxy: Any, method: Method, args: Array<Any?>): Any? {
        if (method.declaringClass == Any::class.java) {
            return when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "ApiService@$baseUrl"
            }
        }
        val last = method.genericParameterTypes.lastOrNull()
        // A suspend function reaches the proxy with its Continuation<? super ApiResponse<T>> as
        // the last argument; the blocking call then runs on OkHttp's executor and any exception is
        // rethrown at the caller.
        if (last is ParameterizedType && last.rawType == Continuation::class.java) {
            @Suppress("UNCHECKED_CAST")
            val continuation = args.last() as Continuation<Any?>
            val bodyType = responseBodyType(last.actualTypeArguments[0])
            http.dispatcher.executorService.execute {
                val result = runCatching { call(method, args, bodyType) }
                continuation.intercepted().resumeWith(result)
            }
            return COROUTINE_SUSPENDED
        }
        val bodyType = responseBodyType(method.genericReturnType)
        // Nothing is sent until execute() runs, on whichever thread calls it.
        return ApiCall { call(method, args, bodyType) }
    }

    /** The T of ApiResponse<T>, from Continuation<? super ApiResponse<T>> or ApiCall<T>. */
    private fun responseBodyType(type: Type): Type {
        // For Continuation<? super ApiResponse<User>> the lower bound ApiResponse<User> is taken,
        // giving User; ApiCall<User> gives User directly.
        val t = if (type is WildcardType) type.lowerBounds.firstOrNull() ?: type.upperBounds[0] else type
        return (t as ParameterizedType).actualTypeArguments[0]
    }

    /** Builds the request that the method's annotations and arguments describe. */
    fun buildRequest(method: Method, args: Array<Any?>): Request {
        // The first verb annotation wins; a method without one makes firstNotNullOf throw
        // NoSuchElementException.
        val (verb, template) = method.annotations.firstNotNullOf {
            when (it) {
                is HttpGet -> "GET" to it.value
                is HttpPost -> "POST" to it.value
                is HttpPut -> "PUT" to it.value
                is HttpPatch -> "PATCH" to it.value
                is HttpDelete -> "DELETE" to it.value
                else -> null
            }
        }
        var path = template
        val query = mutableListOf<Pair<String, String>>()
        val builder = Request.Builder()
        var body: RequestBody? = null
        val parts = mutableListOf<MultipartBody.Part>()
        // A null path or body argument throws; null query, header and part arguments are skipped.
        method.parameterAnnotations.forEachIndexed { i, annotations ->
            val value = args.getOrNull(i)
            for (a in annotations) when (a) {
                is PathParam -> path = path.replace("{${a.value}}",
                    URLEncoder.encode(requireNotNull(value) { "Path parameter ${a.value} is null" }.toString(), "UTF-8").replace("+", "%20"))
                is QueryParam -> if (value != null) query += a.value to value.toString()
                is HeaderParam -> if (value != null) builder.header(a.value, value.toString())
                is BodyParam -> body = json.encodeToString(serializer(method.genericParameterTypes[i]), requireNotNull(value))
                    .toRequestBody(JSON)
                is PartParam -> if (value != null) parts += value as MultipartBody.Part
            }
        }
        if (method.isAnnotationPresent(MultipartRequest::class.java)) {
            // A multipart method's body replaces any @BodyParam body, and OkHttp refuses to build
            // one with no parts.
            body = MultipartBody.Builder().setType(MultipartBody.FORM).apply { parts.forEach { addPart(it) } }.build()
        }
        val url = (baseUrl + path).toHttpUrl().newBuilder().apply { query.forEach { addQueryParameter(it.first, it.second) } }.build()
        // OkHttp requires a body for these verbs, so an empty one without content type is sent.
        if (body == null && (verb == "POST" || verb == "PUT" || verb == "PATCH")) body = ByteArray(0).toRequestBody(null)
        return builder.url(url).method(verb, body).build()
    }

    private fun call(method: Method, args: Array<Any?>, bodyType: Type): ApiResponse<Any?> {
        return decode(http.newCall(buildRequest(method, args)).execute(), bodyType)
    }

    /** Refreshes the session unless another call did so since [usedToken] was sent; false when it is gone. */
    private fun refresh(usedToken: String?): Boolean = synchronized(refreshLock) {
        // A changed token means another call already refreshed or cleared the session: true if a
        // token is stored now, false after a clear.
        if (session.accessToken != usedToken) return session.accessToken != null
        val refreshToken = session.refreshToken ?: return false
        val response = try {
            // Runs synchronously through service and http, so decode has saved the new
            // AuthResponse into session before this returns.
            service.refreshToken(RefreshTokenRequest(refreshToken)).execute()
        } catch (e: IOException) {
            // A network failure keeps the session, and the caller gets the original 401.
            return false
        }
        // A refused refresh drops the tokens, which sets signedIn to false.
        if (!response.isSuccessful) session.clear()
        response.isSuccessful
    }

    private fun decode(response: Response, bodyType: Type): ApiResponse<Any?> {
        if (!response.isSuccessful) {
            // The error body is read fully and closed; the copy keeps its content type and stays
            // readable after the connection is released.
            val error = response.body.use { it.bytes().toResponseBody(it.contentType()) }
            return ApiResponse(response, null, error)
        }
        // The live body is handed over open, so the caller must close it.
        if (bodyType == ResponseBody::class.java) return ApiResponse(response, response.body, null)
        val text = response.body.use { it.string() }
        // A blank body yields EmptyResult whatever bodyType is, so an empty reply never reaches
        // the JSON decoder.
        val body: Any? = if (bodyType == EmptyResult::class.java || text.isBlank()) EmptyResult
            else json.decodeFromString(serializer(bodyType), text)
        // Any AuthResponse, from login or refresh, is saved; an empty reply on a path ending in
        // /auth/logout clears the session.
        when (body) {
            is AuthResponse -> session.save(body)
            EmptyResult -> if (response.request.url.encodedPath.endsWith("/auth/logout")) session.clear()
        }
        return ApiResponse(response, body, null)
    }

    companion object {
        const val KEY_BASE_URL = "base_url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
        val JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * Unknown fields are ignored on decode, null properties are omitted on encode, and
         * defaults are still written.
         */
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true }
    }
}
