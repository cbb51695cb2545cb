/*
 * Commits a string into an EditBuffer and then places a collapsed cursor relative to it. apply
 * replaces the composing region when one exists, or else the current selection. It then reads the
 * buffer's selection back and turns cursorOffset into the new cursor position.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class CommitTextCommand implements EditOperation {
    public final TextValue text;
    public final int cursorOffset;

    public CommitTextCommand(String value, int cursorOffset) {
        this(new TextValue(value), cursorOffset);
    }

    @Override
    public final void apply(EditBuffer buffer) {
        int composingStart = buffer.composingStart;
        TextValue text = this.text;
        int cursor = -1;
        // A composingStart of -1 means there is no composing region, so the text replaces the
        // selection instead.
        if (composingStart != -1) {
            int composingEnd = buffer.composingEnd;
            buffer.replace(text.value, composingStart, composingEnd);
        } else {
            int selectionStart = buffer.selectionStart;
            int selectionEnd = buffer.selectionEnd;
            buffer.replace(text.value, selectionStart, selectionEnd);
        }
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        // A base cursor exists only when the selection is collapsed after the replace; otherwise
        // cursor stays -1.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int offset = this.cursorOffset;
        // A positive offset counts from the cursor, and a zero or negative one counts from the
        // cursor minus the text length; the result is clamped to the buffer. With cursor 10 and
        // text "abc", offset 1 gives 10, offset 2 gives 11, offset 0 gives 7, and offset -20 gives
        // -13, which is clamped to 0.
        int newPosition = RangesKt.coerceIn(offset > 0 ? cursor + offset - 1 : cursor + offset - text.value.length(), 0, buffer.text.length());
        buffer.setSelection(newPosition, newPosition);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommitTextCommand)) {
            return false;
        }
        String value = this.text.value;
        CommitTextCommand other = (CommitTextCommand) o;
        if (!ValueEquality.equalsNullSafe(value, other.text.value)) {
            return false;
        }
        return this.cursorOffset == other.cursorOffset;
    }

    @Override
    public final int hashCode() {
        return (this.text.value.hashCode() * 31) + this.cursorOffset;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.cursorOffset + ")";
    }

    public CommitTextCommand(TextValue text, int cursorOffset) {
        this.text = text;
        this.cursorOffset = cursorOffset;
    }
}
