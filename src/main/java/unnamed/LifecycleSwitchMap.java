/*
 * Maps each LifecycleEvent ordinal to a switch case number: ON_START 1, ON_STOP 2, ON_DESTROY 3,
 * and 0 for every other constant.
 */
package unnamed;

// ordinal lookup table for switches over LifecycleEvent
public abstract class LifecycleSwitchMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      // Sized from values() so every ordinal has a slot; each assignment is guarded, so a constant
      // missing at run time leaves its slot at 0.
      int[] map = new int[LifecycleEvent.values().length];
      try {
         map[LifecycleEvent.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = map;
   }
}
