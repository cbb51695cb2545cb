// kotlinx.serialization's JsonLiteral
package unnamed;

public class JsonLiteralNode extends JsonPrimitiveNode {
    public JsonLiteralNode(Object value, boolean isString) { super(value); }
}
