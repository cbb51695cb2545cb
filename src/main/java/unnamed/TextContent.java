/*
 * Composable body that lays out a box holding one text element whose semantics carry a label
 * formatted from the show-label flag, the line limit and whether the state allows switching
 * facing. It creates the box node on first insertion or reuses it, sets measure policy, locals,
 * key hash and modifier in that order, adds the text, then closes the node with endGroup(true).
 */
package unnamed;

import kotlin.Unit;

public final class TextContent implements SuspendBody {
    public final boolean showLabel;
    public final TextState state;
    public final int maxLines;
    public final long color;

    /**
     * showLabel arrives as an int; any nonzero value means true, and invoke turns it back into 1
     * or 0 for TextFormatter.
     */
    public TextContent(int showLabel, TextState state, int maxLines, long color) {
        this.showLabel = showLabel != 0;
        this.state = state;
        this.maxLines = maxLines;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int flags = ((Number) arg1).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean facingSwitchable = state.isFacingSwitchable();
            int showLabel = this.showLabel ? 1 : 0;
            int maxLines = this.maxLines;
            String label = TextFormatter.format(showLabel, maxLines, composer, facingSwitchable);
            MeasurePolicyHandle boxPolicy = BoxLayouts.measurePolicy(UiConstants.TOP_START, false);
            int keyHash = ComposerHelper.compositeKeyHash(composer);
            LocalMap locals = composer.currentLocalMap();
            UiModifier base = UiModifier.EMPTY;
            UiModifier materialized = ComposeNodes.materializeModifier(composer, base);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeOps.setValue(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeOps.setValue(UiConstants.SET_LOCALS, composer, locals);
            NodeSetter hashSetter = UiConstants.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids repeated node updates on recomposition.
            if (composer.inserting || !ValueEquality.equalsNullSafe(composer.rememberedValue(), keyHash)) {
                NodeOps.update(keyHash, composer, keyHash, hashSetter);
            }
            ComposeOps.setValue(UiConstants.SET_MODIFIER, composer, materialized);
            boolean labelChanged = composer.changed(label);
            Object semanticsSlot = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the formatted label text changes.
            if (labelChanged || semanticsSlot == EmptyState.INSTANCE) {
                semanticsSlot = new TextLambda(label, (byte) 13);
                composer.updateRememberedValue(semanticsSlot);
            }
            UiModifier textModifier = SemanticsModifiers.semantics(base, false, (SuspendSink) semanticsSlot);
            // maxLines feeds the style builder and the stored color is passed to the renderer.
            TextRenderer.text(TextStyleBuilder.create(maxLines, null, 14), textModifier, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
