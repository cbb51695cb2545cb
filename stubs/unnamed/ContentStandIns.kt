// Material3 and Compose UI pieces under the names ScopedContent and TextContent use: the providers compose
// their content, TextButton and Text record through Buttons and TextWidgets; the rest are plain values.
package unnamed

object CoreElements { // ProvideContentColorTextStyle
    /**
     * Color and style are not provided here; Compose's provider passes them to the content, which
     * here composes with the caller's.
     */
    @JvmStatic fun provideColorAndStyle(color: Long, style: TextStyleSpec?, content: ComposableBlock, composer: Composer, changed: Int) { content.invoke(composer, 0) }
    @JvmStatic fun spacer(m: Any?, c: Composer, changed: Int) {} // Glance's Spacer
}
object ThemeComposables { // ProvideTextStyle
    @JvmStatic fun provideTextStyle(color: Long, style: TextStyleSpec?, content: SuspendBody, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}
class OwnerContentLambda(owner: ContentOwner, content: (Any?, Any?, Any?) -> Any?, kind: Byte) : SuspendBody { // a slot ScopedContent provides a style to
    /**
     * Composes nothing, unlike the real slot, which runs its content with the provided style.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
class ContentPadding // PaddingValues
class ButtonColorSet // ButtonColors
object ButtonStyles { // ButtonDefaults
    @JvmField val CONTENT_PADDING = ContentPadding()
    @JvmStatic fun colors(container: Long, content: Long, composer: Composer, defaults: Int) = ButtonColorSet()
}
class EffectHandler(position: ChangePosition, kind: Byte) : ChangeFlow { override fun invoke(): Any? = Unit } // the text button's click
class LabelLambda(private val label: String, kind: Byte) : SuspendBody { // the button's label
    override fun invoke(composer: Any?, changed: Any?): Any? =
        TextWidgets.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 131070)
}

object TextFormatter { @JvmStatic fun format(showLabel: Int, maxLines: Int, composer: Composer, switchable: Boolean) = "" }
class MeasurePolicyHandle // Box's MeasurePolicy
object BoxLayouts { @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicyHandle() }
/**
 * Always 0, unlike Compose's hash, which depends on position.
 */
object ComposerHelper { @JvmStatic fun compositeKeyHash(composer: Composer) = 0 }
class TextLambda(label: String, kind: Byte) : SuspendSink { override fun invoke(p: Any?): Any? = Unit } // the text's semantics block
object TextStyleBuilder { @JvmStatic fun create(value: Int, locale: Any?, defaults: Int) = value.toString() }
object TextRenderer { // Text
    @JvmStatic fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextWidgets.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
