// Plain stand-ins for Compose animation's SeekableTransitionState internals and Compose runtime's
// snapshotFlow observer, which TaskCreateWorker.kt modes 2 and 3 name. There is no animation
// engine or snapshot system here: a frame comes at once, an animation ends when it is run, and a
// block's value is read once with no change ever signalled.
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** AnimationVector1D. */
class FloatVector(@JvmField var value: Float = 0f) {
    fun set(value: Float, index: Int) {
        this.value = value
    }
}

/** A vectorized animation spec: keeps the velocity it is given. */
class SeekSpec {
    fun velocityAt(playTimeNanos: Long, value: FloatVector, target: FloatVector, velocity: FloatVector): Any = velocity
}

/** SeekableTransitionState's SeekingAnimationState. */
class SeekAnimation {
    var spec: SeekSpec? = null
    var isComplete = false
    var start = 0f
    val value = FloatVector()
    var durationNanos = 0L
    var playTimeNanos = 0L
    var velocity: FloatVector? = null
    var remainingNanos = 0L
}

/** The mutex that guards the target: lock() and unlock(owner). */
class SeekLock {
    private val lock = ReentrantLock()
    fun lock() = lock.lock()
    /**
     * The owner is ignored here, unlike kotlinx.coroutines' Mutex, which throws if another owner
     * locked it.
     */
    fun unlock(owner: Any?) = lock.unlock()
}

/** The seek fraction, a float state. */
class SeekFraction(var value: Float = 0f) {
    fun current() = value
}

/** SeekableTransitionState. */
class SeekableState(initial: Any?) {
    val currentState = MutableStateFlow(initial)
    val targetState = MutableStateFlow(initial)
    val lock = SeekLock()
    var lockedTarget: Any? = initial
    var lastFrameNanos = Long.MIN_VALUE
    val frameCallback: (Long) -> Unit = { lastFrameNanos = it }
    val fraction = SeekFraction()
    var seekAnimation: SeekAnimation? = null
    var totalDurationNanos = 0L

    fun endSeek() {
        seekAnimation = null
    }
    fun setFraction(value: Float) {
        fraction.value = value
    }
    fun setSettledState(state: Any?) {
        targetState.value = state
    }
    suspend fun awaitAnimation() = Unit
    fun settle() {
        lockedTarget = currentState.value
    }
    suspend fun runAnimation() {
        fraction.value = 1f
        seekAnimation?.isComplete = true
    }
    fun complete() {
        seekAnimation = null
    }

    companion object {
        @JvmField val defaultVelocity = FloatVector(0f)
        @JvmField val targetVector = FloatVector(1f)
    }
}

/** The Transition that a SeekableTransitionState drives. */
class SeekTransition {
    var target: Any? = null
    var playTimeNanos = 0L
    fun updateTarget(target: Any?) {
        this.target = target
    }
    fun setPlayTime(nanos: Long) {
        playTimeNanos = nanos
    }
    fun resetAnimations() {
        playTimeNanos = 0L
    }
}

/** MonotonicFrameClock: the next frame comes at once. */
class FrameClock {
    suspend fun awaitFrame(onFrame: (Long) -> Unit) = onFrame(System.nanoTime())
}

/** The context's MonotonicFrameClock. */
fun frameClock(context: CoroutineContext) = FrameClock()

/** kotlin.math.roundToLong. */
object Numbers {
    // NaN gives 0 here, while Kotlin's roundToLong throws IllegalArgumentException.
    @JvmStatic fun round(value: Double): Long = Math.round(value)
}

/** kotlin.error, and require's failure. */
object Checks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun checkArgument(message: String, ok: Boolean) = require(ok) { message }
}

/** The FlowCollector that snapshotFlow emits to. */
typealias ValueSink = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The apply observer's registration of snapshotFlow. */
class ApplyObserverHandle : ObserverHandle(null, 0)

/** snapshotFlow's read observer: reads the block's value. */
class ReadObserver(kind: Int, flag: Boolean) {
    var registration: Any? = null
    fun readValue(changes: Channel<Any?>, block: () -> Any?): Any? = block()
}

/** Channel(capacity, onBufferOverflow). */
object ChannelFactory {
    /**
     * The overflow and onUndelivered arguments are ignored here, unlike kotlinx.coroutines'
     * Channel factory.
     */
    @JvmStatic fun create(capacity: Int, overflow: Int, onUndelivered: Any?): Channel<Any?> = Channel(capacity)
}
