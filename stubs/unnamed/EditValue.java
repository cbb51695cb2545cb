// Compose foundation's TextFieldValue (text and selection) as a plain value.
package unnamed;

public class EditValue {
    public final String text;

    public EditValue(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Compares text only, unlike TextFieldValue, which also compares selection and
        // composition.
        return o instanceof EditValue && java.util.Objects.equals(((EditValue) o).text, text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }
}
