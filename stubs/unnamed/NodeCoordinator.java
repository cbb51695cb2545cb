// Compose UI's NodeCoordinator, only what its draw block reads and writes: the node, the canvas and
// parent layer of the current draw, and whether the last drawing was skipped.
package unnamed;

import kotlin.Unit;

public class NodeCoordinator {
    /** When state read while drawing changes, the layer is drawn again (the stand-in recomposes). */
    public static final LayerCallback onCommitAffectingLayer = coordinator -> Unit.INSTANCE;

    public final LayoutNode layoutNode;
    public DrawCanvas drawBlockCanvas;
    public GraphicsLayer drawBlockParentLayer;
    public boolean lastLayerDrawingWasSkipped;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
