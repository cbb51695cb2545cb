package unnamed

import unnamed.ScrollSession as Session

class TimedCoroutineTask(
    val subject: Any,
    var timeMillis: Long,
    val variant: Byte
) {
    /**
     * Only variant 0 is reachable through this constructor, with timeMillis starting at 0.
     */
    constructor(subject: Session) : this(subject, 0L, 0)

    // Variant 0 is invoked with a FrameTime; the other variants with a coroutine scope.
    suspend operator fun invoke(arg: Any?): Any? = when (variant) {
        0.toByte() -> Timer.measure((subject as Session).window, (arg as FrameTime).value)
        1.toByte() -> {
            (subject as Session).window.process(MutatePriority.UserInput, SessionInput(timeMillis, null))
            Unit
        }
        2.toByte() -> {
            (subject as Session).window.check(timeMillis, true)
            Unit
        }
        3.toByte() -> {
            (subject as Session).window.check(timeMillis, false)
            Unit
        }
        else -> {
            // Any variant above 3 treats subject as a FlingRunner, so it must not be a Session.
            FlingRunner.run(subject as FlingRunner, FrameTime(timeMillis), MotionDefaults.spec)
            Unit
        }
    }
}
