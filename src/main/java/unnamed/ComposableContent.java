/*
 * Composable body that either skips or renders the stored content with its scope and enabled flag,
 * plus a child lambda that shows a label built from the stored state and tag. It returns Unit on
 * both paths.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements SuspendBody {
   public final ChangeFlow content;
   public final UiModifier scope;
   public final boolean enabled;
   public final StateSource state;
   public final String tag;

   public ComposableContent(
         ChangeFlow content,
         UiModifier scope,
         boolean enabled,
         StateSource state,
         String tag) {
      this.content = content;
      this.scope = scope;
      this.enabled = enabled;
      this.state = state;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The changed argument is a bit mask; its low bit, and whether its low two bits differ from
      // 2, are handed to the composer to decide whether this body runs or is skipped.
      int mask = ((Number) changedArg).intValue();
      if (!composer.shouldRun(mask & 1, (mask & 3) != 2)) {
          composer.skip();
      } else {
         ComposableBlock lambda =
             ComposableLambdaKt.create(-1301085432, new LabelContent(state, tag, (byte) 2, false), composer);
          Helpers.render(
              content,
              scope,
              enabled,
              null,
              null,
              lambda,
              composer,
              1572864,
              56);
      }
      return Unit.INSTANCE;
   }
}
