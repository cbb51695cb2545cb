package unnamed;

public final class TextValueSetter extends FieldWriter {
    public final boolean enabled;

    public TextValueSetter(boolean flag) {
        this.enabled = flag;
    }

    public @Override
    final void appendValue(RequestBuilder tb, Object key) {
        // A null key appends nothing. Anything else is appended via toString with the enabled
        // flag.
        if (key == null) {
            return;
        }
        String value = key.toString();
        tb.append(value, null, this.enabled);
    }
}
