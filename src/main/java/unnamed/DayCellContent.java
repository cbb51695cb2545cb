/*
 * Composes one fixed-size day cell: a box layout node sized Dimens.itemWidth by Dimens.itemHeight
 * that holds the cell's text. The text color is picked from ItemColors according to the selected,
 * animated, active and highlighted flags. The chosen color is then either remembered as is or run
 * through animateColor. When the composer reports no relevant change, the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DayCellContent implements SuspendBody {
   public final String text;
   public final ItemColors colors;
   public final boolean highlighted;
   public final boolean selected;
   public final boolean animated;
   public final boolean active;

   public DayCellContent(String text, ItemColors colors, boolean highlighted, boolean selected, boolean animated, boolean active) {
      this.text = text;
      this.colors = colors;
      this.highlighted = highlighted;
      this.selected = selected;
      this.animated = animated;
      this.active = active;
   }

   @Override
   public final Object invoke(Object composer, Object other) {
      Composer ui = (Composer)composer;
      int changed = ((Number)other).intValue();
      // The low bits of `changed` tell the composer whether the inputs may have changed; otherwise
      // the group is skipped.
      if (ui.shouldExecute(changed & 1, (changed & 3) != 2)) {
         float width = Dimens.itemWidth;
         float height = Dimens.itemHeight;
         UiModifier base = EmptyModifier.INSTANCE;
         UiModifier sized = SizeModifiers.size(base, width, height);
         LayoutPolicy policy = BoxLayout.measurePolicy(UiConstants.DEFAULT_ALIGNMENT, false);
         int keyHash = CompositionKeys.currentHash(ui);
         LocalMap locals = ui.currentLocals();
         UiModifier materialized = Modifiers.materialize(ui, sized);
         ui.startReusableNode();
         // A new layout node is created on first composition, and the existing one is reused on
         // recomposition.
         if (ui.inserting) {
            ui.createNode(LayoutNodes.CONSTRUCTOR);
         } else {
            ui.useNode();
         }

         NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, ui, policy);
         NodeUpdater.set(UiConstants.SET_LOCALS, ui, locals);
         NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
         // The composite key hash is written only when inserting or when it differs from the
         // remembered value, which avoids needless node updates.
         if (ui.inserting || !Intrinsics.areEqual(ui.rememberedValue(), keyHash)) {
            CompositionHelpers.applyKeyHash(keyHash, ui, keyHash, setKeyHash);
         }

         NodeUpdater.set(UiConstants.SET_MODIFIER, ui, materialized);
         Object remembered = ui.rememberedValue();
         // The semantics action is created once per cell and stored in the composition, so later
         // recompositions reuse the same instance.
         if (remembered == EmptyMarker.VALUE) {
            remembered = new SimpleAction((byte)25);
            ui.updateRememberedValue(remembered);
         }

         UiModifier semantics = SemanticsModifiers.withSemantics(base, (SuspendSink)remembered);
         ItemColors colors = this.colors;
         long color = colors.defaultColor;
         boolean selected = this.selected;
         boolean animated = this.animated;
         boolean active = this.active;
         // The first matching case wins: selected and active gives selectedActiveColor, selected
         // alone gives selectedColor, animated and active gives animatedActiveColor, and animated
         // but inactive keeps defaultColor. For cells that are not animated, highlighted and
         // active gives highlightedActiveColor, active gives activeColor, and anything else keeps
         // defaultColor.
         if (selected && active) {
            color = colors.selectedActiveColor;
         } else if (selected && !active) {
            color = colors.selectedColor;
         } else if (animated && active) {
            color = colors.animatedActiveColor;
         } else if (!animated || active) {
            if (this.highlighted && active) {
               color = colors.highlightedActiveColor;
            } else if (active) {
               color = colors.activeColor;
            }
         }

         StateHolder colorState;
         // Each branch runs in its own replace group with a distinct key, so switching between the
         // remembered color and the animated color replaces the stored state instead of mixing the
         // two.
         if (animated) {
            ui.startReplaceGroup(-969483020);
            colorState = StateHelpers.rememberState(new ColorValue(color), ui);
            ui.endGroup(false);
         } else {
            ui.startReplaceGroup(-969417610);
            colorState = ColorAnimations.animateColor(color, MotionSpecs.specFor(MotionKey.DefaultEffects, ui), ui);
            ui.endGroup(false);
         }

         long textColor = ((ColorValue)colorState.getValue()).value;
         AlignmentValue alignment = new AlignmentValue(3);
         TextComponents.text(this.text, semantics, textColor, 0L, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, ui, 0, 0, 261112);
         // This endGroup(true) closes the reusable node opened by startReusableNode.
         ui.endGroup(true);
      } else {
         ui.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
