/*
 * Feeds each animation frame to a scroll-like consumer by sending the change since the last
 * recorded value, then storing the new position in the shared FloatCell `state`. Mode 0 passes the
 * full change through FlingHelpers.applyDelta and stops the animation once the value's magnitude
 * reaches the target's. Any other mode lets `animation` report how much of the change it used,
 * forwards that amount to `next`, and cancels when too much is left over or the value had to be
 * limited. `state` must hold the last reported value so that successive deltas add up to the total
 * travel.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class AnimationStep implements SuspendSink {
   public final byte mode;
   public final float target;
   public final FloatCell state;
   public final DeltaConsumer animation;
   public final SuspendSink next;

   public AnimationStep(float target, FloatCell state, DeltaConsumer animation, SuspendSink next, byte mode) {
      this.mode = mode;
      this.target = target;
      this.state = state;
      this.animation = animation;
      this.next = next;
   }

   @Override
   public final Object invoke(Object frame) {
      byte nextMode = this.mode;
      kotlin.Unit result = Unit.INSTANCE;
      SuspendSink next = this.next;
      DeltaConsumer animation = this.animation;
      FloatCell state = this.state;
      float target = this.target;
      AnimationFrame animationFrame = (AnimationFrame)frame;
      switch(nextMode) {
      case 0: {
         float absValue = Math.abs(((Number)animationFrame.value.getValue()).floatValue());
         float absTarget = Math.abs(target);
         AnimatedValue value = animationFrame.value;
         // Once the frame's magnitude reaches the target's, the last delta only goes up to the
         // value FlingHelpers.limitTo returns, and the animation is cancelled so no further frames
         // arrive.
         if (absValue >= absTarget) {
            float clampedTargetValue = FlingHelpers.limitTo(((Number)value.getValue()).floatValue(), target);
            FlingHelpers.applyDelta(animationFrame, animation, next, clampedTargetValue - state.value);
            animationFrame.cancelAnimation();
            state.value = clampedTargetValue;
         } else {
            FlingHelpers.applyDelta(animationFrame, animation, next, ((Number)value.getValue()).floatValue() - state.value);
            state.value = ((Number)value.getValue()).floatValue();
         }
         return result;
      }
      default: {
         AnimatedValue value = animationFrame.value;
         float currentValue = ((Number)value.getValue()).floatValue();
         float targetValue = FlingHelpers.limitTo(currentValue, target);
         float error = targetValue - state.value;
         float velocity;
         float absError;

         // A CancellationException from the consumer counts as zero consumption and stops the
         // animation instead of propagating.
         try {
            velocity = animation.consume(error);
         } catch (CancellationException cancelled) {
            animationFrame.cancelAnimation();
            velocity = 0.0F;
         }

         next.invoke(velocity);
         // Leftover is the part the consumer did not take; for example, error 10 with 9.2 consumed
         // leaves 0.8, which is over 0.5 and cancels the animation.
         absError = Math.abs(error - velocity);
         boolean reachedTargetWithError = false;
         if (absError > 0.5F) {
            reachedTargetWithError = true;
         } else if (targetValue != ((Number)value.getValue()).floatValue()) {
            reachedTargetWithError = true;
         }

         if (reachedTargetWithError) {
            animationFrame.cancelAnimation();
         }

         // Only the consumed amount is added, so distance the consumer refused is not counted as
         // travelled.
         state.value += velocity;
         return result;
      }
      }
   }
}
