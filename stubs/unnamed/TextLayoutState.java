// Compose UI's AndroidParagraphIntrinsics: its font resolver and the chain of typeface states that
// resolving spans keeps.
package unnamed;

public class TextLayoutState {
    public Object fontResolver;
    public TypefaceState typefaceState;

    public TextLayoutState(Object fontResolver) {
        this.fontResolver = fontResolver;
    }
}
