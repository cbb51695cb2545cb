package unnamed;

/** Stands in for the compiler's outlined helpers of data-class hashCode and toString. */
public final class DataHelpers {
    private DataHelpers() {
    }

    public static int hashString(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashList(int result, int factor, java.util.List list) {
        return (result + list.hashCode()) * factor;
    }

    public static int hashFlag(int result, int factor, boolean flag) {
        return (result + Boolean.hashCode(flag)) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static String appendEnd(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
