// Stands in for Compose's EditingBuffer: text, selection and composition (-1 when none).
package unnamed;

public abstract class EditBuffer {
    public final StringBuilder text = new StringBuilder();
    public int selectionStart, selectionEnd, composingStart = -1, composingEnd = -1;

    public abstract void replace(String text, int start, int end);

    public abstract void setSelection(int start, int end);
}
