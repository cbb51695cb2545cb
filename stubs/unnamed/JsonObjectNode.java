// kotlinx.serialization's JsonObject
package unnamed;

public class JsonObjectNode {
    public final java.util.Map content;
    public JsonObjectNode(java.util.Map content) { this.content = content; }
}
