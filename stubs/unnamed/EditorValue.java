// Compose UI's TextFieldValue: the field's text
package unnamed;

public class EditorValue {
    public final String text;
    public EditorValue(String text) { this.text = text; }
}
