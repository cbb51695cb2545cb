// kotlinx.serialization's JsonPrimitive
package unnamed;

public class JsonPrimitiveNode {
    public final Object value;
    public JsonPrimitiveNode(Object value) { this.value = value; }
}
