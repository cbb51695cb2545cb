/*
 * Gathers many small, unrelated callbacks behind one class. They cover typeface creation, identity
 * offset mapping, profile-installer result logging, ALPN protocol encoding and building agenda or
 * daily widget state from a repository. Of the instance members only toString and buildState
 * branch on the variant byte, and the companion helpers are shared by every instance. buildState
 * reads the first value of the repository's settings and items flows, so each call takes a
 * snapshot rather than observing later changes.
 */
package unnamed

import android.app.Application
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.glance.appwidget.UnmanagedSessionReceiver

import java.io.EOFException
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import okhttp3.Protocol
import okio.Buffer

open class SyncActionFactory(val variant: Byte) :
    ActionHandler,
    PlatformTypefaces,
    SuccessContinuation,
    OffsetMapping,
    TypefaceSource,
    SyncSource,
    TaskSink,
    ActionReporter,
    SyncMarker {
    /**
     * Rethrows the given exception unchanged, so no recovery happens here.
     */
    override fun handle(error: HandlerException): Any? = throw error

    override fun createHandler(context: EventContext): EventHandler = WeekdayEventHandler(WeekdayKind.START, 2)

    override fun createDefault(c: FontWeight, i: Int): Typeface? = createTypeface(null, c, i)

    /**
     * A bundle holding the "google.messenger" key completes with null; any other bundle, or null,
     * completes with the bundle itself.
     */
    override fun mapResult(o: Any?): PendingResult {
        val bundle = o as Bundle?
        val h = MessengerState.code
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            PendingResults.completed(null)
        } else {
            PendingResults.completed(bundle)
        }
    }

    override fun createNamed(b: GenericFamily, c: FontWeight, i: Int): Typeface? {
        return createTypeface(b.name, c, i)
    }

    override fun elapsedTime(): Long = SystemClock.elapsedRealtime()

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps a result code to its name, and unlisted codes such as 9 log an empty message. Codes 6,
     * 7 and 8 log at error level with o cast to a Throwable; for example, 7 logs
     * RESULT_IO_EXCEPTION with that exception. All other codes log at debug level.
     */
    override fun onResultReceived(i: Int, o: Any?) {
        val diagnostic = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", diagnostic, o as Throwable?)
        } else {
            Log.d("ProfileInstaller", diagnostic)
        }
    }

    /**
     * Offsets pass through unchanged in both directions, so the text is treated as untransformed.
     */
    override fun originalToTransformed(i: Int): Int = i

    /**
     * Fills rect with the full display size taken from the view's resources, anchored at the
     * origin, rather than with the view's own bounds.
     */
    fun fillDisplayBounds(view: View, rect: Rect) {
        val displayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    fun onRangeUpdated(oo: RangeOwner, i: Int, i1: Int) = Unit

    override fun transformedToOriginal(i: Int): Int = i

    override fun toString(): String =
        when (variant.toInt()) {
            // Variants 10, 11, 22 and 23 print a key label with the identity hash in hex and a
            // type name, and 13 prints a fixed name. Any other variant, including the 26 used by
            // defaultInstance, falls back to the default.
            10 -> "CreationExtras.Key@${this.hashCode().toString(16)}<${StateOwner::class.simpleName}>"
            11 -> "CreationExtras.Key@${this.hashCode().toString(16)}<${Bundle::class.simpleName}>"
            13 -> "SharingStarted.Eagerly"
            22 -> "CreationExtras.Key@${this.hashCode().toString(16)}<${Application::class.simpleName}>"
            23 -> "CreationExtras.Key@${this.hashCode().toString(16)}<${String::class.simpleName}>"
            else -> super.toString()
        }

    suspend fun buildState(
        repository: AgendaRepository,
        clock: Clock
    ): Any? {
        // Variant 19 builds a DailySnapshot and every other variant an AgendaState. Both return an
        // empty state flagged false when the settings flow's first value is null.
        when (variant.toInt()) {
            19 -> {
                val listResult = (repository.settingsFlow as Flow<Any?>).first() as TaskListResult?
                    ?: return DailySnapshot(false, emptyList(), emptyList(), emptyMap())
                // Today is computed in the list's own time zone, so the date can differ from the
                // device's local date.
                val localDate = LocalDate.now(
                    clock.withZone(ZoneId.of(listResult.timeZoneId))
                )
                val splitter = ListSplitter.INSTANCE
                val items = (repository.itemsFlow as Flow<Any?>).first() as List<*>
                val split = ListSplitter.split(splitter, items, localDate)
                // associateBy keeps the last entry when two entries share a key.
                return DailySnapshot(true, split.first, split.second, listResult.entries.associateBy { it.key })
            }
            else -> {
                val listResult = (repository.settingsFlow as Flow<Any?>).first() as TaskListResult?
                    ?: return AgendaState(false, LocalDate.MIN, emptyList(), emptyMap())
                val localDate = LocalDate.now(
                    clock.withZone(ZoneId.of(listResult.timeZoneId))
                )
                val tasks = (repository.itemsFlow as Flow<Any?>).first() as Iterable<TaskItem>
                // Open tasks due within the coming week, plus tasks finished today.
                val upcoming = tasks.filter { task ->
                    val dueDate = task.dueDate
                    // With today as day D, the window runs from D through D+6 inclusive, seven
                    // days in all. A DONE task counts only when it is due on D, so one finished
                    // and due on D+1 is dropped.
                    dueDate != null && dueDate >= localDate && dueDate <= localDate.plusDays(6L) &&
                        (task.status == TaskStatus.TODO || (task.status == TaskStatus.DONE && dueDate == localDate))
                }
                val sorted = upcoming.sortedWith(
                    compareBy(TaskSortKey(1), TaskSortKey(2), TaskSortKey(3), TaskSortKey(4))
                )
                // The filter has already excluded null due dates. groupBy keeps first-seen order,
                // so the days appear in sort order and each day's list keeps its sorted tasks.
                val byDay = sorted.groupBy { it.dueDate!! }.toList()
                return AgendaState(true, localDate, byDay, listResult.entries.associateBy { it.key })
            }
        }
    }

    companion object {
        var cachedInstance: SyncActionFactory? = null

        val defaultInstance: SyncActionFactory = SyncActionFactory(26)

        /**
         * Drops HTTP_1_0 and uses each protocol's string form, such as "http/1.1" or "h2".
         */
        fun alpnProtocolNames(list: List<Protocol>): List<String> =
            list
                .filter { it !== Protocol.HTTP_1_0 }
                .map { it.toString() }

        // Each protocol name is written with a one-byte length prefix.
        @Throws(EOFException::class)
        fun concatLengthPrefixed(list: List<Protocol>): ByteArray {
            val buffer = Buffer()
            val encodedList = alpnProtocolNames(list)
            for (item in encodedList) {
                // For example, [HTTP_1_1, HTTP_2] gives 8, "http/1.1", 2, "h2", 12 bytes in all.
                // The prefix is the char count, which equals the byte count for these ASCII names.
                buffer.writeByte(item.length)
                buffer.writeUtf8(item)
            }
            // Drains the whole buffer into one array.
            return buffer.readByteArray(buffer.size)
        }

        /**
         * A null or empty family with i == 0 reuses the platform's DEFAULT for Normal weight or
         * DEFAULT_BOLD for Bold. Otherwise the family is resolved by name, or DEFAULT when null,
         * and re-created with the weight's numeric value, italic only when i is 1. An empty
         * non-null name with another weight still goes through Typeface.create.
         */
        fun createTypeface(s: String?, c: FontWeight, i: Int): Typeface? =
            if (i == 0 && ValueEquality.equalsNullSafe(c, FontWeight.Normal) &&
                (s == null || s.length == 0)
            ) {
                Typeface.DEFAULT
            } else if (i == 0 && ValueEquality.equalsNullSafe(c, FontWeight.Bold) &&
                (s == null || s.length == 0)
            ) {
                Typeface.DEFAULT_BOLD
            } else {
                val typeface = if (s == null) Typeface.DEFAULT else Typeface.create(s, 0)
                Typeface.create(typeface, c.weight, i == 1)
            }

        fun ensureNoActiveSession(i: Int) {
            // Checks under the receiver's lock and throws if an entry is already stored for this
            // id.
            synchronized(UnmanagedSessionReceiver.a) {
                if (UnmanagedSessionReceiver.b.get(i) != null) {
                    throw ClassCastException()
                }
            }
        }

        /**
         * Compares the reported VM name, so the result is true only where that property reads
         * exactly "Dalvik".
         */
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
    }
}
