/*
 * Groups one StringRenderer, built from the given TimeFormat, with seven StyleRenderers. Each
 * StyleRenderer is created eagerly with a distinct byte code from 13 to 19 and stored in its own
 * named field, so callers share the same renderer instances.
 */
package unnamed;

public final class SharedRenderers {
   public final StringRenderer strings;
   public final StyleRenderer bodyStyle;
   public final StyleRenderer titleStyle;
   public final StyleRenderer labelStyle;
   public final StyleRenderer captionStyle;
   public final StyleRenderer bodyLargeStyle;
   public final StyleRenderer displayStyle;
   public final StyleRenderer headlineStyle;

   public SharedRenderers(TimeFormat timeFormat) {
      super();
      this.strings = new StringRenderer(timeFormat);
      this.bodyStyle = new StyleRenderer((byte)13);
      this.titleStyle = new StyleRenderer((byte)14);
      this.labelStyle = new StyleRenderer((byte)15);
      this.captionStyle = new StyleRenderer((byte)16);
      this.bodyLargeStyle = new StyleRenderer((byte)17);
      this.displayStyle = new StyleRenderer((byte)18);
      this.headlineStyle = new StyleRenderer((byte)19);
   }
}
