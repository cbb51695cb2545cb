/*
 * Merges requested text attributes into a base TextStyleSpec, treating zero, null and unitless
 * sizes as "unset". When every requested attribute is unset or already equal to the base, the same
 * base instance is returned and no object is allocated. Otherwise a new spec is built in which
 * each set value replaces the base's. DefaultFamilyIndex is 0, which is the same value copyStyle
 * treats as unset.
 */
package unnamed;

public abstract class FontStyles {
   public static final int DefaultFamilyIndex = 0;
   public static final long DefaultSize = TextUnits.UNSPECIFIED;

   // Zero values, nulls and sizes without unit bits keep the base style's value.
   public static final TextStyleSpec copyStyle(TextStyleSpec baseStyle, int intendedFamilyIndex, int intendedWeightStyle, long intendedSize, FontFamilySpec intendedFontFamily, FontStyleSpec intendedFontStyle, FontSynthesisSpec intendedFontSynthesis, int intendedLocaleList, int intendedBackground, DecorationSpec intendedTextDecoration) {
      // Size counts as set only when any of bits 32 to 39 is nonzero, as tested by the
      // 0xff00000000 mask. For example, weightStyle 700 on a base with 400 builds a new spec that
      // has 700 and keeps every other field from the base.
      return (intendedFamilyIndex == 0 || intendedFamilyIndex == baseStyle.familyIndex) && ((intendedSize & 0xff00000000L) == 0L || TextUnits.same(intendedSize, baseStyle.size)) && (intendedFontFamily == null || intendedFontFamily.equals(baseStyle.fontFamily)) && (intendedWeightStyle == 0 || intendedWeightStyle == baseStyle.weightStyle) && (intendedFontStyle == null || intendedFontStyle.equals(baseStyle.fontStyle)) && (intendedFontSynthesis == null || intendedFontSynthesis.equals(baseStyle.fontSynthesis)) && (intendedLocaleList == 0 || intendedLocaleList == baseStyle.localeList) && (intendedBackground == 0 || intendedBackground == baseStyle.background) && (intendedTextDecoration == null || intendedTextDecoration.equals(baseStyle.textDecoration)) ? baseStyle : new TextStyleSpec(intendedFamilyIndex == 0 ? baseStyle.familyIndex : intendedFamilyIndex, intendedWeightStyle == 0 ? baseStyle.weightStyle : intendedWeightStyle, (intendedSize & 0xff00000000L) == 0L ? baseStyle.size : intendedSize, intendedFontFamily == null ? baseStyle.fontFamily : intendedFontFamily, baseStyle.fontStyle != null && intendedFontStyle == null ? baseStyle.fontStyle : intendedFontStyle, intendedFontSynthesis == null ? baseStyle.fontSynthesis : intendedFontSynthesis, intendedLocaleList == 0 ? baseStyle.localeList : intendedLocaleList, intendedBackground == 0 ? baseStyle.background : intendedBackground, intendedTextDecoration == null ? baseStyle.textDecoration : intendedTextDecoration);
   }
}
