package unnamed;

/** Stands in for the compiler's outlined string-concatenation helpers of data-class toString. */
public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void appendPair(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
