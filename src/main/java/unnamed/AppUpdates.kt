package unnamed

import android.content.Context
import android.content.Intent
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import okhttp3.Request

/** The release that the backend offers at v1/app/release. */
@Serializable data class Release(val version: String, val code: Long, val url: String, val sha256: String)

/**
 * The app update: the backend's release, offered when it is newer than the installed version, its
 * download and check (SuspendLambdaSwitch label 3) with the program's client, and the installer started.
 */
class AppUpdates(private val context: Context, private val client: ApiClient, private val scope: CoroutineScope) {
    /** The offered release when it is newer than the installed version, else null. */
    val available = MutableStateFlow<UpdateInfo?>(null)
    /** DownloadProgress, DownloadFailed or DownloadReady of the last Install; null before. */
    val status = MutableStateFlow<Any?>(null)

    /** Reads the backend's release and offers it when it is newer; no release or an error offers nothing. */
    suspend fun check(): UpdateInfo? {
        val release = withContext(Dispatchers.IO) {
            try {
                // This runs on the IO dispatcher because execute() blocks. use() closes the
                // response on every path.
                client.http.newCall(Request.Builder().url(client.baseUrl + "v1/app/release").build()).execute().use {
                    // A response outside 2xx counts as no release, not as an error.
                    if (it.isSuccessful) ApiClient.json.decodeFromString(Release.serializer(), it.body.string()) else null
                }
            } catch (e: IOException) {
                // Only an IOException becomes null. An exception from decoding the body reaches
                // the caller of check.
                null
            }
        }
        // The release is kept only when isCurrent says it is newer than the installed code.
        // available is written on every call, so a null result clears an earlier offer.
        val info = release?.takeUnless { isCurrent(installed(), ReleaseVersion(it.code)) }?.let { UpdateInfo(it.version, it.url, it.sha256) }
        available.value = info
        return info
    }

    /**
     * The installed version code as a long (PackageInfo.longVersionCode).
     */
    fun installed() = VersionInfo(context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode)

    /** Downloads and checks the release, then starts the installer on it; false when that failed. */
    suspend fun install(info: UpdateInfo): Boolean {
        val intent = withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { SuspendLambdaSwitch(UpdateArgs(status, context, client.http), info, it, 3).invoke(null, it) }
        } as Intent? ?: return false
        // startActivity runs on the main dispatcher.
        withContext(Dispatchers.Main) { context.startActivity(intent) }
        return true
    }

    /**
     * install's Boolean result is dropped here.
     */
    fun launchInstall(info: UpdateInfo) = scope.launch { install(info) }

    companion object {
        /** SuspendLambdaSwitch label 5 with the installed version captured: true when the release is no newer. */
        suspend fun isCurrent(installed: VersionInfo, release: VersionInfo) =
            suspendCoroutineUninterceptedOrReturn<Any?> { SuspendLambdaSwitch(installed, it, 5).invoke(release, it) } as Boolean
    }
}
