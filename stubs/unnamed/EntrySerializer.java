// Stands in for a generated serializer of an app model not in this source: JSON as is.
package unnamed;

public final class EntrySerializer {
    public static final kotlinx.serialization.KSerializer INSTANCE = kotlinx.serialization.json.JsonElement.Companion.serializer();
}
