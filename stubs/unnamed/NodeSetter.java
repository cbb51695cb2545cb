// Compose UI's node update lambdas (ComposeUiNode.SetMeasurePolicy, SetModifier, ...; a
// Function2<Node, T, Unit>): in the stand-in each sets what it records on the node's element.
package unnamed;

public interface NodeSetter {
    void apply(UiElement node, Object value);
}
