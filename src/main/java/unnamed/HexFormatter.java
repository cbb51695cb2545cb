package unnamed;

import kotlin.jvm.functions.Function1;

/** The byte formatter given to joinToString: kind 24 writes a byte as two lowercase hex digits. */
public final class HexFormatter implements Function1<Object, String> {
    public final byte kind;

    public HexFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String invoke(Object value) {
        // Formats the value's byteValue, so -1 prints as ff, not as a longer negative form.
        return String.format("%02x", ((Number) value).byteValue());
    }
}
