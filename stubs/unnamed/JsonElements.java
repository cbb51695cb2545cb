// kotlinx.serialization's JsonPrimitive factories
package unnamed;

public class JsonElements {
    public static final PrimitiveDescriptor literalDescriptor = new PrimitiveDescriptor();
    public static JsonPrimitiveNode stringPrimitive(String s) { return new JsonPrimitiveNode(s); }
    public static JsonPrimitiveNode numberPrimitive(Number n) { return new JsonPrimitiveNode(n); }
}
