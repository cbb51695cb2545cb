/*
 * Checks files that reach the app through the device's picker or camera: attaching them to an
 * occurrence, opening them again, and sending a screenshot with a problem report. The picker and
 * the camera are fed through system properties that name a file written into the app's cache
 * directory. tearDown clears those properties so a picked file does not carry over into the next
 * test. Each test signs in and refreshes households first, and the outcomes are checked on the
 * backend's blobs, occurrences and reports.
 */
package app.tandem.foyer

import android.content.Intent
import backend.BackendServer
import device.Screen
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LoginRequest
import unnamed.RecurrenceRule

/** A file picked on the device: attached to an occurrence, or a report's screenshot. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PickedFilesTest {
    private val server = BackendServer().start()
    private lateinit var app: AgendaApplication
    /**
     * A getter and not a stored value, because app is only assigned in signIn.
     */
    private val api get() = app.container.apiClient.service

    @Before fun signIn() {
        System.setProperty("foyer.api.url", server.url)
        app = RuntimeEnvironment.getApplication() as AgendaApplication
        runBlocking { api.login(LoginRequest("ana@foyer.test", "foyer-demo")); app.container.repository.refreshHouseholds() }
    }

    @After fun tearDown() {
        server.stop()
        System.clearProperty("device.pick")
        System.clearProperty("device.photo")
    }

    private fun Screen.waitFor(text: String) {
        repeat(300) {
            if (toString().contains(text)) return
            settle(0.1)
        }
        throw AssertionError("\"$text\" never showed:\n$this")
    }

    /**
     * Writes the bytes to the cache directory and tells the device's picker to return that path.
     */
    private fun picked(name: String, bytes: ByteArray) =
        System.setProperty("device.pick", File(app.cacheDir, name).apply { writeBytes(bytes) }.path)

    /** A new occurrence's id and its panel (task/ID), once its attachment actions show. */
    private fun panel(): Pair<String, Screen> {
        val id = runBlocking {
            api.createTask("h1", null, RecurrenceRule(mapOf("title" to JsonPrimitive("Vacuum"), "date" to JsonPrimitive(LocalDate.now().toString())))).body()!!.id
        }
        val screen = Screen.launch()
        screen.go("task/$id")
        screen.waitFor("Attach a file")
        return id to screen
    }

    @Test fun aPickedFileIsUploadedListedAndOpened() {
        val (id, screen) = panel()
        // This is 10 × 1024 × 1024 + 1 = 10,485,761 bytes, one byte over 10 MiB, so the upload is
        // refused with a message.
        picked("grand.bin", ByteArray(10 * 1024 * 1024 + 1))
        screen.tap("Attach a file")
        screen.waitFor("The file is over 10 MiB: not attached.")
        picked("liste.txt", "Sacs\n".toByteArray())
        screen.tap("Attach a file")
        screen.waitFor("liste.txt")
        assertEquals(listOf("liste.txt"), runBlocking { api.getOccurrence("h1", id).body()!!.attachments.map { (it as unnamed.Attachment).name } })
        // Drops intents started earlier, so the next started activity is the one that tapping the
        // file opens.
        shadowOf(app).clearNextStartedActivities()
        screen.tap("liste.txt")
        val view = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "app.tandem.foyer.attachments"), listOf(view.action, view.data!!.authority))
        // The viewer's URI must serve the attachment's exact bytes back through the content
        // resolver.
        assertEquals("Sacs\n", app.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }

    @Test fun aPhotoTakenWithTheCameraIsAttached() {
        val screen = panel().second
        // The camera returns this three-byte file, and the app must store it as a JPEG.
        System.setProperty("device.photo", File(app.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        screen.tap("Take a photo")
        screen.waitFor("photo-")
        val blob = server.blobs.values.single()
        // The stored name is "photo-" followed by digits in groups of four, two, two and four,
        // then ".jpg".
        assertTrue(blob.name, blob.name.matches(Regex("photo-\\d{4}-\\d{2}-\\d{2}-\\d{4}\\.jpg")))
        assertEquals(listOf("image/jpeg", listOf<Byte>(1, 2, 3)), listOf(blob.type, blob.bytes.toList()))
    }

    @Test fun aReportSendsItsScreenshot() {
        picked("shot.png", byteArrayOf(1, 2, 3))
        val screen = Screen.launch()
        screen.go("report")
        screen.type("Title", "Crash on save")
        screen.type("What happened?", "It closed")
        screen.tap("Add a screenshot")
        screen.waitFor("Screenshot: shot.png")
        screen.tap("Send")
        screen.waitFor("Crash on save")
        // The report is stored with a flag that says it has a screenshot, and the screenshot
        // itself is kept apart with its name and its three bytes.
        val held = server.reports.single()
        assertEquals(JsonPrimitive(true), held["hasScreenshot"])
        assertEquals(listOf("shot.png", 3), server.screenshots.values.single().let { listOf(it.name, it.bytes.size) })
    }
}
