// kotlinx.serialization.json's object builder (buildJsonObject's JsonObjectBuilder and its put
// helpers), under the names TaskCreateWorker.kt uses; they hand on to kotlinx.serialization.json.
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** JsonObjectBuilder: put takes the value first, as the compiled put(key, element) call is written. */
class PayloadBuilder(kind: Int) {
    private val content = LinkedHashMap<String, JsonElement>()
    fun put(value: JsonElement, key: String): JsonElement? = content.put(key, value)
    fun build() = JsonObject(content)
}

/** JsonObjectBuilder.put(key, Boolean?). */
object PayloadBuilders {
    @JvmStatic fun putFlag(builder: PayloadBuilder, key: String, value: Boolean?) = builder.put(JsonPrimitive(value), key)
}
