/*
 * Tests the app's update flow. AppUpdates asks the server for its release and offers it only when
 * that version is newer than the installed one. It downloads the package into the cache's updates
 * folder, checks its SHA-256 and passes a content URI to Installer. LazyApplication delays
 * creating AgendaApplication until app is first read, after foyer.api.url points at this test's
 * server. A failed download or checksum must leave the folder empty, set DownloadFailed and hand
 * nothing to Installer.
 */
package unnamed

import android.os.Looper
import app.tandem.foyer.AgendaApplication
import backend.BackendServer
import device.Installer
import java.io.File
import java.security.MessageDigest
import java.util.HexFormat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class AppUpdatesTest {
    private val server = BackendServer().start()
    /**
     * The property must be set before getApplication creates the application, so both happen here
     * in that order.
     */
    private val app by lazy {
        System.setProperty("foyer.api.url", server.url)
        RuntimeEnvironment.getApplication() as AgendaApplication
    }
    private val updates get() = app.container.updates
    /**
     * File.list returns null when the folder does not exist, and orEmpty turns that into an empty
     * list.
     */
    private val cache get() = File(app.cacheDir, "updates").list().orEmpty().toList()

    @After fun tearDown() = server.stop()

    @Test fun theNoticeOffersANewerReleaseAndInstallOpensTheInstallerOnItsPackage() {
        server.release = "1.1.0"
        // The notice is composed with a DataLoader reporting installed version 1.0.0, against the
        // server's 1.1.0.
        val root = ComposeRoot { c: Any?, _: Any? -> UpdateNotice.show(DataLoader { "1.0.0" }, app, c as Composer); Unit }
        root.compose()
        // Searches the composed tree for an element whose whole text matches. Between tries it
        // idles the main looper so posted work and recomposition run. It gives up after 100 tries
        // of about 20 ms.
        fun waitFor(text: String): UiElement {
            repeat(100) {
                root.tree().all().firstOrNull { it.allText() == text }?.let { return it }
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            throw AssertionError("\"$text\" never showed")
        }
        waitFor("Version 1.1.0 is available (installed: 1.0.0)")
        waitFor("Install").tapAction()!!.run()
        var opened: String? = null
        // Keeps idling the main looper until Installer.take returns a value or 100 tries pass.
        repeat(100) { if (opened == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); opened = Installer.take(app) } }
        // The expected string is the cached package's content URI followed by the hex SHA-256 of
        // the bytes the server serves for 1.1.0.
        val sha = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(BackendServer.releasePackage("1.1.0")))
        assertEquals("content://app.tandem.foyer.updates/updates/tandem-1.1.0.apk $sha", opened)
        assertEquals(DownloadReady.INSTANCE, updates.status.value)
        root.dispose()
    }

    @Test fun aWrongChecksumFailsAndLeavesNoFile() {
        server.release = "1.1.0"
        server.releaseChecksum = "0".repeat(64)
        // A checksum that does not match the package makes install return false.
        assertFalse(runBlocking { updates.install(updates.check()!!) })
        assertEquals(DownloadFailed.INSTANCE, updates.status.value)
        assertEquals(emptyList<String>(), cache)
        assertNull(Installer.take(app))
    }

    @Test fun aFailedDownloadLeavesNoFile() {
        // Here the download itself fails, so install returns false and nothing stays in the cache.
        assertFalse(runBlocking { updates.install(UpdateInfo("1.1.0", server.url + "v1/app/release.apk", "0".repeat(64))) })
        assertEquals(DownloadFailed.INSTANCE, updates.status.value)
        assertEquals(emptyList<String>(), cache)
    }

    @Test fun onlyANewerReleaseIsOffered() = runBlocking {
        // With no release set, check returns null. Equal and older versions also return null, and
        // only 1.0.1 is offered.
        assertNull(updates.check())
        for (older in listOf("1.0.0", "0.9.9")) {
            server.release = older
            assertNull(older, updates.check())
        }
        server.release = "1.0.1"
        assertNotNull(updates.check())
        // Equal codes are current and a higher release code is not. The pair of two VersionInfo
        // values is not reported current either.
        assertTrue(AppUpdates.isCurrent(VersionInfo(10000), ReleaseVersion(10000)))
        assertFalse(AppUpdates.isCurrent(VersionInfo(10000), ReleaseVersion(10001)))
        assertFalse(AppUpdates.isCurrent(VersionInfo(10000), VersionInfo(1)))
    }
}
