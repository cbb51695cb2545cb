/*
 * Slices the spans of a TextValue to the range [startIndex, endIndex), keeping only the items the
 * optional predicate accepts and rebasing offsets to the slice. It returns null for an empty range
 * or when there are no spans. When the range covers the whole text, offsets are kept as they are,
 * and the original list is returned if there is no predicate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
   public static final TextValue EMPTY = new TextValue("");

   public static final List sliceSpans(TextValue raw, int startIndex, int endIndex, kotlin.jvm.functions.Function1 predicate) {
      if (startIndex != endIndex) {
         List spans = raw.spans;
         if (spans != null) {
            if (startIndex == 0 && endIndex >= raw.text.length()) {
               if (predicate == null) {
                  return spans;
               }

               List kept = new ArrayList(spans.size());
               int index = 0;

               for(int count = spans.size(); index < count; ++index) {
                  SpanRange span = (SpanRange)spans.get(index);
                  if ((Boolean)predicate.invoke(span.item)) {
                     kept.add(span);
                  }
               }

               return kept;
            } else {
               List kept = new ArrayList(spans.size());
               int index = 0;

               for(int count = spans.size(); index < count; ++index) {
                  SpanRange span = (SpanRange)spans.get(index);
                  boolean shouldCheck;
                  if (predicate != null) {
                     shouldCheck = ((Boolean)predicate.invoke(span.item)).booleanValue();
                  } else {
                     shouldCheck = true;
                  }

                  if (shouldCheck && intersects(startIndex, endIndex, span.start, span.end)) {
                     // Span ends are clamped to the slice and then shifted to start at 0; for
                     // example, span 2..8 in slice 5..10 becomes 0..3.
                     kept.add(new SpanRange(kotlin.ranges.RangesKt.coerceIn(span.start, startIndex, endIndex) - startIndex, kotlin.ranges.RangesKt.coerceIn(span.end, startIndex, endIndex) - startIndex, (SpanItem)span.item, span.tag));
                  }
               }

               return kept;
            }
         }
      }

      return null;
   }

   public static final boolean intersects(int start, int end, int otherStart, int otherEnd) {
      // Ranges intersect when they overlap, or when either range is empty and both start at the
      // same index: (3,3) and (3,7) match, while (3,5) and (5,7) do not.
      return start < otherEnd & otherStart < end | (start == end | otherStart == otherEnd) & start == otherStart;
   }
}
