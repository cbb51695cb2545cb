/*
 * Two-argument callback, taking a composer and a changed value, that re-runs one of three
 * rendering functions with arguments captured at construction. The state byte set by the chosen
 * constructor selects renderEntry (0), renderProgress (1) or renderPanel (2). The shared argument
 * slots are cast back to the types that function needs. It returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;

public final class RenderRestartLambda extends kotlin.jvm.internal.Lambda<Object> implements SuspendBody {
   public final byte state;
   public final Object receiver;
   public final UiModifier scope;
   public final SuspendSink block;
   /**
    * argument, argument2 and argument3 are reused across states. For example, argument2 holds a
    * label in state 0, a second modifier in state 1 and content in state 2.
    */
   public final Object argument;
   public final Object argument2;
   public final Object argument3;
   public final ContentBlock completion;
   /**
    * The constructor's flags; every call forwards them with bit 0 set, through
    * EntityMapper.mergeFlags.
    */
   public final int resultFlags;

   public RenderRestartLambda(EntryState receiver, UiModifier scope, SuspendSink block, AlignSpec argument, String label, SuspendSink onChange, ContentBlock completion, int flags) {
      // super(2) declares two parameters, matching invoke(composer, changed).
      super(2);
      this.state = 0;
      this.receiver = receiver;
      this.scope = scope;
      this.block = block;
      this.argument = argument;
      this.argument2 = label;
      this.argument3 = onChange;
      this.completion = completion;
      this.resultFlags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Fields are copied to locals once, and each case casts them to its own parameter types.
      // Each slot must therefore hold the type its state's function expects, or the cast throws
      // ClassCastException.
      byte state = this.state;
      kotlin.Unit result = Unit.INSTANCE;
      int flags = this.resultFlags;
      Object second = this.argument2;
      Object first = this.argument;
      Object third = this.argument3;
      Object receiver = this.receiver;
      switch (state) {
         case 0:
            Composer entryComposer = (Composer)composer;
            ((Number)changed).intValue();
            // changed is read as a Number and its value discarded; only composer is passed on.
            MathUtils.renderEntry(
               (EntryState)receiver,
               this.scope,
               this.block,
               (AlignSpec)first,
               (String)second,
               (SuspendSink)third,
               this.completion,
               entryComposer,
               EntityMapper.mergeFlags(flags | 1)
            );
            break;
         case 1:
            Composer progressComposer = (Composer)composer;
            ((Number)changed).intValue();
            // In state 1, argument3 (onChange) is passed before argument2 (secondModifier), the
            // reverse of the slot order used in state 0.
            MathUtils.renderProgress(
               (ProgressHolder)receiver,
               this.scope,
               this.block,
               (AlignSpec)first,
               (SuspendSink)third,
               (SuspendSink)second,
               this.completion,
               progressComposer,
               EntityMapper.mergeFlags(flags | 1)
            );
            break;
         // Reached for state 2, the only other value any constructor sets.
         default:
            Composer panelComposer = (Composer)composer;
            ((Number)changed).intValue();
            // renderPanel takes block before scope, and argument3 (edges) before argument (flow).
            MathUtils.renderPanel(
               (ProgressHolder)receiver,
               this.block,
               this.scope,
               (EdgeSpec)third,
               (FlowSpec)first,
               (SuspendBody)second,
               this.completion,
               panelComposer,
               EntityMapper.mergeFlags(flags | 1)
            );
      }

      return result;
   }

   /**
    * Builds state 2: edges go in argument3, flow in argument and content in argument2.
    */
   public RenderRestartLambda(ProgressHolder receiver, SuspendSink modifier, UiModifier scope, EdgeSpec edges, FlowSpec flow, SuspendBody content, ContentBlock completion, int flags) {
      super(2);
      this.state = 2;
      this.receiver = receiver;
      this.block = modifier;
      this.scope = scope;
      this.argument3 = edges;
      this.argument = flow;
      this.argument2 = content;
      this.completion = completion;
      this.resultFlags = flags;
   }

   /**
    * Builds state 1: alignment goes in argument, onChange in argument3 and secondModifier in
    * argument2.
    */
   public RenderRestartLambda(ProgressHolder receiver, UiModifier scope, SuspendSink modifier, AlignSpec alignment, SuspendSink onChange, SuspendSink secondModifier, ContentBlock completion, int flags) {
      super(2);
      this.state = 1;
      this.receiver = receiver;
      this.scope = scope;
      this.block = modifier;
      this.argument = alignment;
      this.argument3 = onChange;
      this.argument2 = secondModifier;
      this.completion = completion;
      this.resultFlags = flags;
   }
}
