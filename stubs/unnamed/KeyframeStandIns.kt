// Stand-ins for the Compose animation pieces CurveAnimator (KeyframesSpec's animation) uses.
package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** VectorizedDurationBasedAnimationSpec. */
interface DurationBasedAnimation {
    fun getValue(playTimeNanos: Long, currentValue: AnimVector, targetValue: AnimVector, startVelocity: AnimVector): AnimVector
    fun getVelocity(playTimeNanos: Long, currentValue: AnimVector, targetValue: AnimVector, startVelocity: AnimVector): AnimVector
    fun getDuration(): Int
    fun getStepCount(): Int
}

/** AnimationVector: a fixed number of float components. */
class AnimVector(vararg values: Float) {
    private val values = values.copyOf()
    fun newVector() = AnimVector(*FloatArray(values.size))
    fun size() = values.size
    fun get(index: Int) = values[index]
    fun set(value: Float, index: Int) { values[index] = value }
}

/** androidx.collection's IntList (sorted keyframe times). */
class IntValueList(@JvmField val content: IntArray) {
    @JvmField val size = content.size
    fun get(index: Int) = content[index]
}

/** androidx.collection's IntObjectMap. */
class IntObjectTable(private val map: Map<Int, Any?>) {
    fun get(key: Int): Any? = map[key]
}

/** Easing. */
fun interface EasingCurve { fun transform(fraction: Float): Float }

/** A keyframe's value and its easing. */
class KeyframeEntry(@JvmField val value: AnimVector, @JvmField val easing: EasingCurve?)

object KeyframeDefaults {
    @JvmField val emptyFloats = FloatArray(0)
    @JvmField val emptyInts = IntArray(0)
    @JvmField val emptySpline = SplineCurve(emptyInts, emptyFloats, emptyArray())
}

/** ArcSpline; CurveAnimator keeps the empty one, so no arcs are built. */
class SplineCurve(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
    @JvmField val segments: Array<Array<ArcSegment>> = emptyArray()
}

/** ArcSpline.Arc: a quarter ellipse from (x1, y1) to (x2, y2) over time1..time2. */
class ArcSegment {
    @JvmField var time1 = 0f; @JvmField var time2 = 0f; @JvmField var oneOverDeltaTime = 0f
    @JvmField var x1 = 0f; @JvmField var x2 = 0f; @JvmField var y1 = 0f; @JvmField var y2 = 0f
    @JvmField var ellipseA = 0f; @JvmField var ellipseB = 0f; @JvmField var centerX = 0f; @JvmField var centerY = 0f
    @JvmField var sinAngle = 0f; @JvmField var cosAngle = 0f; @JvmField var isLinear = false
    fun setPoint(time: Float) {
        val angle = (time - time1) * oneOverDeltaTime * PI / 2
        sinAngle = sin(angle).toFloat(); cosAngle = cos(angle).toFloat()
    }
    fun dx() = ellipseA * cosAngle * oneOverDeltaTime * (PI / 2).toFloat()
    fun dy() = -ellipseB * sinAngle * oneOverDeltaTime * (PI / 2).toFloat()
}

object Failures { @JvmStatic fun raise(message: String): Nothing = throw IllegalStateException(message) }
