// Stands in for the Kotlin string-template helper that EncodingName's toString names.
package unnamed;

public final class NodeOps {
    public static String concat(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
