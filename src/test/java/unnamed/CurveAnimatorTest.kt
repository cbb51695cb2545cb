/*
 * Checks CurveAnimator on keyframe times 0, 100 and 300 with a value of 4 stored at 100 and linear
 * easing. It covers segment lookup, and value and velocity at nanosecond play times. It also
 * checks a duration above Short's range, and that lookup fails when there are no keyframes.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class CurveAnimatorTest {
    private fun animator() = CurveAnimator(
        IntValueList(intArrayOf(0, 100, 300)),
        IntObjectTable(mapOf(100 to KeyframeEntry(AnimVector(4f), null))),
        300,
        EasingCurve { it },
    )

    @Test fun interpolatesBetweenKeyframes() {
        val a = animator()
        // 200 falls in the second segment, between the keyframes at 100 and 300.
        assertEquals(1, a.findSegment(200))
        assertEquals(0.2f, a.segmentTime(1, 200, false), 1e-6f)
        // Halfway from 100 to 300, the value is halfway from the keyframe's 4 to the target 8,
        // which gives 6. At 100 it is exactly 4, and past the 300 duration it holds the target 8.
        assertEquals(6f, a.getValue(200_000_000, AnimVector(0f), AnimVector(8f), AnimVector(0f)).get(0), 1e-6f)
        assertEquals(4f, a.getValue(100_000_000, AnimVector(0f), AnimVector(8f), AnimVector(0f)).get(0), 0f)
        assertEquals(8f, a.getValue(900_000_000, AnimVector(0f), AnimVector(8f), AnimVector(0f)).get(0), 0f)
    }

    @Test fun velocityIsTheSlopeTowardsTheNextKeyframe() {
        // Going from 4 to 8 over the 200 ms segment is 4 / 0.2 s, or 20 per second.
        assertEquals(20f, animator().getVelocity(200_000_000, AnimVector(0f), AnimVector(8f), AnimVector(0f)).get(0), 1e-2f)
    }

    @Test fun aDurationPastShortRangeIsKept() {
        // 40 000 exceeds 32767, yet getDuration returns it unchanged. At 20 s, the halfway point,
        // the value is 4, midway between 0 and 8.
        val a = CurveAnimator(IntValueList(intArrayOf(0, 40_000)), IntObjectTable(emptyMap()), 40_000, EasingCurve { it })
        assertEquals(40_000, a.getDuration())
        assertEquals(4f, a.getValue(20_000_000_000, AnimVector(0f), AnimVector(8f), AnimVector(0f)).get(0), 1e-6f)
    }

    @Test(expected = IllegalStateException::class) fun noKeyframesFails() {
        CurveAnimator(IntValueList(IntArray(0)), IntObjectTable(emptyMap()), 300, EasingCurve { it }).findSegment(5)
    }
}
