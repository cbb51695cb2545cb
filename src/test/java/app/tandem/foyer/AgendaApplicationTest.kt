/*
 * Starts the application under Robolectric against a local backend and checks three things in one
 * run. Startup uploads a leftover crash log and deletes it. Calling onCreate again leaves the
 * periodic refresh's enqueue time unchanged. An occurrence due in ten minutes posts a reminder,
 * which disappears once the occurrence is stored as done.
 */
package app.tandem.foyer

import android.app.NotificationManager
import android.os.Looper
import backend.BackendServer
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.HouseholdEntity
import unnamed.OccurrenceEntity

/** The start, through the application that the manifest names. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgendaApplicationTest {
    private val server = BackendServer().start()

    @After fun tearDown() = server.stop()

    /**
     * Polls the condition every 50 ms for up to ten seconds, idling the main looper between checks
     * so work posted there can run; on timeout, check fails with the given description.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test fun startSendsTheCrashSchedulesSyncOnceAndPostsReminders() {
        // Set before the application is first fetched, since with lazy loading the application is
        // created at getApplication and must see the server's address.
        System.setProperty("foyer.api.url", server.url)
        val files = RuntimeEnvironment.getTempDirectory().createIfNotExists("app.tandem.foyer-dataDir").resolve("files").toFile()
        File(files.apply { mkdirs() }, "crash.log").writeText("2026-12-12T10:00:00Z [main]\njava.lang.IllegalStateException: boom\n")

        val app = RuntimeEnvironment.getApplication() as AgendaApplication
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertEquals("reminders", notifications.getNotificationChannel("reminders").id)

        waitFor("the crash report") { server.clientErrors.isNotEmpty() && !File(files, "crash.log").exists() }
        assertEquals("\"java.lang.IllegalStateException: boom\"", server.clientErrors.single()["message"].toString())

        val work = app.getSharedPreferences("work-manager", 0)
        // A missing key reads as 0 here but as -1 after the second onCreate, so the comparison
        // also fails if the key was never written.
        val enqueued = work.getLong("periodic-refresh.enqueued", 0)
        app.onCreate()
        assertEquals(enqueued, work.getLong("periodic-refresh.enqueued", -1))

        // The start is minutes since midnight, so 14:35 gives 14 * 60 + 35 = 875.
        val soon = LocalDateTime.now().plusMinutes(10)
        val occurrence = OccurrenceEntity("o1", "h1", "t1", "Water the plants", null, null, null, null, "NORMAL", "SHARED", "TODO",
            soon.toLocalDate().toString(), null, soon.hour * 60 + soon.minute, 15, "", "u1", false, null, false, null, null, 1, false,
            "[]", "[]", null, null)
        val db = app.getContainer().database
        runBlocking {
            db.householdDao.upsert(HouseholdEntity("h1", "Maison", "u1"))
            db.occurrenceDao.upsert(occurrence)
        }
        waitFor("the reminder") { notifications.activeNotifications.size == 1 }
        val shown = notifications.activeNotifications.single()
        assertEquals("reminders", shown.notification.channelId)
        assertEquals("Water the plants", shown.notification.extras.getCharSequence("android.title").toString())

        // Only the status changes, to DONE, and that change must take the reminder away.
        runBlocking { db.occurrenceDao.upsert(occurrence.copy(status = "DONE")) }
        waitFor("the reminder to go") { notifications.activeNotifications.isEmpty() }
        assertFalse(File(files, "crash.log").exists())
    }
}
