// Compose UI's InspectorInfo.properties: named values in a map.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyWriter {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public static void write(PropertyWriter writer, String name, Object value) {
        writer.properties.put(name, value);
    }
}
