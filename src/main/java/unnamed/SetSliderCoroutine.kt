/*
 * Drives a slider toward endValue. A real change stops the slider and resets its progress to
 * startValue. An unchanged target returns early once the state already holds it. It then applies
 * the fraction, animates or awaits, and finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.setSliderCoroutine(slider: SliderAnimation, startValue: Any, endValue: Any?, state: ProgressHolder, fraction: Float) {
    if (startValue != endValue) {
        slider.stop()
    } else {
        slider.lastValue = null

        if (slider.state.value == startValue) return
    }

    if (startValue != endValue) {
        state.reset(startValue)
        state.offset = 0L
        slider.value.value = startValue
        state.fraction = fraction
    }

    slider.update(fraction)
    if (slider.ticker.isRunning()) {
        launch { slider.animate() }
    } else {
        slider.time = Long.MIN_VALUE
    }
    slider.await()
    slider.finish()
}
