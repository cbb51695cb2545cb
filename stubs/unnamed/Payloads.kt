// kotlinx.serialization.json's object builder (buildJsonObject's JsonObjectBuilder and its put
// helpers) and JsonPrimitive factories, under the names TaskCreateWorker.kt uses; they hand on to
// kotlinx.serialization.json.
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** JsonArray. */
typealias PayloadArray = JsonArray

/** JsonObjectBuilder: put takes the value first, as the compiled put(key, element) call is written. */
class PayloadBuilder(kind: Int) {
    private val content = LinkedHashMap<String, JsonElement>()
    fun put(value: JsonElement, key: String): JsonElement? = content.put(key, value)
    fun build() = JsonObject(content)
}

/** JsonPrimitive(String?) and JsonPrimitive(Number?). */
object PayloadValues {
    @JvmStatic fun text(value: String?) = JsonPrimitive(value)
    @JvmStatic fun number(value: Number?) = JsonPrimitive(value)
}

/** JsonObjectBuilder.put(key, Boolean?). */
object PayloadBuilders {
    @JvmStatic fun putFlag(builder: PayloadBuilder, key: String, value: Boolean?) = builder.put(JsonPrimitive(value), key)
}
