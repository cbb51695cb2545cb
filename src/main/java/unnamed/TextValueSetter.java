package unnamed;

public final class TextValueSetter extends FieldWriter {
    public final boolean encoded;

    public TextValueSetter(boolean encoded) {
        this.encoded = encoded;
    }

    public @Override
    final void appendValue(RequestBuilder tb, Object value) {
        // A null value appends nothing. Anything else is appended via toString with the encoded
        // flag.
        if (value == null) {
            return;
        }
        String name = value.toString();
        tb.addQueryParam(name, null, this.encoded);
    }
}
