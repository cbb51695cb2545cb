package unnamed

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Instant

/** Keeps the last uncaught crash in a file, to be sent at the next start. */
class CrashLogger(context: Context, @JvmField val api: Any) {
    /**
     * There is one fixed file in the app's private storage. Each crash overwrites it, so only the
     * last crash is kept.
     */
    @JvmField val crashFile: Any = File(context.filesDir, "crash.log")

    fun log(thread: Thread, error: Throwable) {
        // The first line is the instant and the thread name in brackets. The sender later reads
        // the text before the first space as the time.
        val trace = StringWriter().also { error.printStackTrace(PrintWriter(it)) }
        (crashFile as File).writeText("${Instant.now()} [${thread.name}]\n$trace")
    }
}

/** Writes an uncaught exception to the crash file, then hands it on to the previous handler. */
class DefaultCrashHandler(
    private val logger: CrashLogger,
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    /**
     * The finally block hands the error to the previous handler even when writing the file throws.
     */
    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            logger.log(thread, error)
        } finally {
            previous?.uncaughtException(thread, error)
        }
    }
}
