/*
 * Multi-line string helpers: prefixing each line with an indent, removing the common leading
 * whitespace, and stripping a "|" margin. trimIndent and trimMargin follow the same path: split
 * the text into lines, drop a blank first and last line, rewrite the other lines, and join the
 * kept lines with "\n" into a builder whose initial capacity is the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class TextUtils extends SharedUtils {
    /**
     * Splits the text lazily into lines, maps each line through a transform built from the indent,
     * and joins the results with "\n", so the output has one line per input line.
     */
    public static String prependIndent(String text, String indent) {
        return Sequences.joinToString(SequencesKt.map(StringsKt.lineSequence(text), new WorkDatabaseTask(indent, (byte) 4)),
                "\n");
    }

    /**
     * Removes the smallest leading-whitespace width found among non-blank lines from every line.
     * Example: "\n    a\n      b\n" splits into "", "    a", "      b", ""; the indents 4 and 6
     * give 4, the blank ends are dropped, and the result is "a\n  b".
     */
    public static String trimIndent(String string) {
        Comparable nullable;
        List lines = StringTrimmer.lines(string);
        // Blank lines are left out of the measurement, so an empty or whitespace-only line cannot
        // pull the common indent down to zero.
        ArrayList lines_sans_blank = new ArrayList();
        for (Object line : lines) {
            String line2 = (String) line;
            if (StringTrimmer.isBlank(line2)) {
                continue;
            }
            lines_sans_blank.add(line);
        }
        ArrayList itemCapacity = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines_sans_blank, 10));
        for (Object line_sans_blank : lines_sans_blank) {
            String line = (String) line_sans_blank;
            int length = line.length();
            // -1 means no non-whitespace character was found; in that case it is replaced by the
            // line length.
            int firstNonWhitespaceIndex = -1;
            for (int i = 0; i < length; i++) {
                if (!Helpers.isWhitespace(line.charAt(i))) {
                    firstNonWhitespaceIndex = i;
                    break;
                }
            }
            if (firstNonWhitespaceIndex == -1) {
                firstNonWhitespaceIndex = line.length();
            }
            itemCapacity.add(Integer.valueOf(firstNonWhitespaceIndex));
        }
        // With no non-blank lines the minimum stays null and the common indent falls back to 0, so
        // every kept line passes through unchanged apart from the blank-end removal.
        Iterator iterator = itemCapacity.iterator();
        if (!iterator.hasNext()) {
            nullable = null;
        } else {
            // smallest indentation among the non-blank lines
            nullable = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable current = (Comparable) iterator.next();
                if (nullable.compareTo(current) > 0)
                    nullable = current;
            }
        }
        Integer minCommonIndent = (Integer) nullable;
        int commonIndent = minCommonIndent != null ? minCommonIndent : 0;
        int capacity = string.length();
        // Index of the last line, used to recognise the trailing line for blank-end removal.
        int last = lines.size() - 1;
        ArrayList dest = new ArrayList();
        int index = 0;
        for (Object line_sans_blank : lines) {
            int i2 = index + 1;
            // The counter only turns negative after int overflow, which is reported through the
            // index-overflow helper.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String line_sans_blank2 = (String) line_sans_blank;
            Object trimmed;
            // Only the first and last lines are dropped when blank; blank lines in the middle are
            // kept and cut by the common indent like any other line.
            if ((index == 0 || index == last) && StringTrimmer.isBlank(line_sans_blank2)) {
                trimmed = null;
            } else {
                String line = line_sans_blank2;
                if (commonIndent < 0) {
                    Preconditions.checkState(PrimitiveFormat.concat(commonIndent, "Requested character count ", " is less than zero."));
                    return null;
                }
                int actualCommonIndent = commonIndent;
                int line_len = line.length();
                // Clamping keeps substring in range for short lines, e.g. a two-space blank middle
                // line with a common indent of 4 becomes an empty string.
                if (actualCommonIndent > line_len) {
                    actualCommonIndent = line_len;
                }
                trimmed = line.substring(actualCommonIndent);
            }
            if (trimmed != null)
                dest.add(trimmed);
            index = i2;
        }
        StringBuilder result = new StringBuilder(capacity);
        // Joins the kept lines with "\n" and no prefix or postfix; a limit of -1 means no
        // truncation.
        CollectionsKt.joinTo(dest, result, "\n", "", "", -1, "...", null);
        String string2 = result.toString();
        return string2;
    }

    /**
     * Removes leading whitespace plus a "|" margin from each line that has one and leaves other
     * lines untouched. Example: "\n   |a\n   |  b\n" gives "a\n  b", while a line "  c" without
     * the bar stays "  c".
     */
    public static String trimMargin(String string) {
        Object nullable;
        // The margin prefix here is the fixed non-blank string "|", so the first branch is taken.
        if (!StringTrimmer.isBlank("|")) {
            List lines = StringTrimmer.lines(string);
            int capacity = string.length();
            int lastIndex = lines.size() - 1;
            ArrayList dest = new ArrayList();
            int i = 0;
            for (Object line : lines) {
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String line2 = (String) line;
                String newMargin = null;
                // As in trimIndent, only a blank first or last line is dropped; blank middle lines
                // are kept as they are.
                if ((i == 0 || i == lastIndex) && StringTrimmer.isBlank(line2)) {
                    line2 = null;
                } else {
                    int length = line2.length();
                    int firstNonWhitespace = 0;
                    // Scans for the first non-whitespace character; -1 marks a line with none,
                    // which is then kept unchanged.
                    while (true) {
                        if (firstNonWhitespace >= length) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!Helpers.isWhitespace(line2.charAt(firstNonWhitespace)))
                            break;
                        firstNonWhitespace++;
                    }
                    if (firstNonWhitespace != -1) {
                        // The bar must come right after the leading whitespace; the substring
                        // starts just past it, so any spacing after the bar is kept.
                        if (StringsKt.startsWith(line2, "|", firstNonWhitespace, false)) {
                            newMargin = line2.substring("|".length() + firstNonWhitespace);
                        }
                        if (newMargin != null) {
                            line2 = newMargin;
                        }
                    }
                }
                if (line2 != null) {
                    dest.add(line2);
                }
                i++;
            }
            StringBuilder result = new StringBuilder(capacity);
            CollectionsKt.joinTo(dest, result, "\n", "", "", -1, "...", null);
            nullable = result.toString();
        } else {
            Preconditions.requireArgument("marginPrefix must be non-blank string.");
            nullable = null;
        }
        return (String) nullable;
    }
}
