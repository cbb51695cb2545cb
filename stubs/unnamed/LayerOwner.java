// Compose UI's node that places a child with a graphics-layer block.
package unnamed;

public class LayerOwner {
    public Object layerBlock;
}
