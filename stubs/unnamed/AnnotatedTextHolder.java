// Compose UI's AndroidParagraphIntrinsics-side holder of the text being styled: its owner is the
// text layout state that resolves fonts.
package unnamed;

public class AnnotatedTextHolder {
    public Object owner;

    public AnnotatedTextHolder(Object owner) {
        this.owner = owner;
    }
}
