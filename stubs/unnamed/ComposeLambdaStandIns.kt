// Plain stand-ins for the library types that ComposeLambda's cases name: the lazy layout's prefetch and subcompose
// (case 0), a label slot (1), the text field cursor (4), Glance's week widget pieces (default); nothing runs them.
package unnamed

import android.view.View

interface PrefetchScheduling // LazyLayout's PrefetchScheduler
interface PrefetchStateHolder // LazyLayoutPrefetchState
interface SaveableHolder // SaveableStateHolder
interface LabelHost
interface LabelScope
interface FlowLayoutScope // FlowRowScope
interface DaySelectionHandler
interface ReportColumnScope // ColumnScope
interface OffsetTranslator // OffsetMapping
interface WindowInfoSource // WindowInfo
interface WidgetColumnScope // Glance's ColumnScope
interface ColorProviderRef // Glance's ColorProvider
interface WidgetAction // Glance's Action
interface WeekEvent { val title: String } // the week widget's event
interface ValueState { fun getValue(): Any?; fun setValue(value: Any?) } // MutableState
interface ObservedState { fun getValue(): Any? } // State
/**
 * Holds no elements, unlike MutableObjectSet, which stores them.
 */
class ObjectSetImpl // androidx.collection's MutableObjectSet
class ReusePolicy { @JvmField var factory: ItemContentFactory? = null; @JvmField var slotSet: ObjectSetImpl? = null }
class ItemContentFactory(val holder: SaveableHolder, val provider: Any?) // LazyLayoutItemContentFactory
class SubcomposeStateHolder(val policy: ReusePolicy) // SubcomposeLayoutState
class TestPrefetchScheduler : PrefetchScheduling
/**
 * Only keeps the view and schedules nothing, whereas AndroidPrefetchScheduler runs prefetch
 * requests between frames.
 */
class ViewPrefetchScheduler(val view: View) : PrefetchScheduling // AndroidPrefetchScheduler
class PrefetchModifierElement(val state: PrefetchStateHolder) : UiModifier(emptyList())
object ComposeUiNodes { @JvmField val COMPANION = Any() } // ComposeUiNode.Companion
class AlignmentLambda(val id: Byte)
class CoroutineLambda(val first: Any?, val second: Any?, val id: Byte) : SuspendBody { override fun invoke(p1: Any?, p2: Any?): Any? = Unit }
object ColumnLayouts { @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, c: Composer, changed: Int) = ColumnPolicy(arrangement, alignment) }
object PaddingModifiers { @JvmStatic fun padding(m: Any?, all: Float) = UiModifier.with(m, "padding", all) }
object StringChecks { @JvmStatic fun isBlank(s: String?) = s.isNullOrBlank() }
object ResourceStrings { @JvmStatic fun stringResource(id: Int, c: Composer) = ResourceHelpers.stringResource(id, c) }
class LabelSlot { fun render(label: String, shown: Boolean, scope: LabelScope, content: Any?, onClick: Any?, c: Composer, changed: Int) {} }
class CursorBrush(@JvmField val colorValue: Long) // SolidColor
class FieldFocusState(private val focused: Boolean) { fun hasFocus() = focused }
class CursorFieldValue(@JvmField val text: AnnotatedText, @JvmField val selection: Long) // TextFieldValue
class CursorBlinkState(val enabled: Boolean)
/**
 * Always reports the window as focused; Compose's WindowInfo follows the window's real focus.
 */
class WindowInfoImpl : WindowInfoSource { fun isWindowFocused() = true }
class TextRangeValue(val packed: Long) { companion object { @JvmStatic fun isCollapsed(range: Long) = (range shr 32) == (range and 0xffffffffL) } }
object TextLocals { @JvmField val CURSOR_BLINK = LocalKey { true }; @JvmField val WINDOW_INFO = LocalKey { WindowInfoImpl() } }
class WidgetTheme(@JvmField val onSurface: ColorProviderRef?) // the widgets' GlanceTheme colours
class WeekWidgetState(@JvmField val days: List<ValuePair>, @JvmField val signedIn: Boolean)
class TextUnitValue(val packed: Long)
class WidgetTextStyle(val color: ColorProviderRef?, val size: TextUnitValue?, val weight: TextWeight?, val align: Any?, val defaults: Int)
class ModifierActionList : ArrayList<Any?>()
class ActionModifier(val actions: ModifierActionList)
object WidgetModifier // GlanceModifier
class DayHeaderItem(val date: java.time.LocalDate)
class EventItem(val event: WeekEvent)
/**
 * Only the string is recorded; the modifier, style and maxLines are dropped, whereas Glance's Text
 * applies each of them.
 */
object WidgetTexts { @JvmStatic fun text(s: String, m: Any?, style: WidgetTextStyle?, maxLines: Int, c: Composer, changed: Int, defaults: Int) { c.element("text").put("text", s) } } // Glance's Text
object WidgetMessages { @JvmStatic fun message(s: String, c: Composer, changed: Int) { c.element("text").put("text", s) } }
class QuadLambda(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val id: Byte) : SuspendSink { override fun invoke(p1: Any?): Any? = null }
/** Kind 9: the week widget's list content, a day's header, then its events, each an item of the list.
 * Kind 8 is the text field's cursor draw (ComposeLambda): the modifier only records it, nothing calls it. */
class QuintLambda(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val id: Byte) : SuspendSink {
    override fun invoke(p1: Any?): Any? {
        for (item in a as List<*>) {
            val text = if (item is DayHeaderItem) ValueEquality.formatFullDay(item.date, c as java.util.Locale) else (item as EventItem).event.title
            (p1 as LazyListBuilder).item(null, ComposableBlock(0, false, { _: Any?, composer: Any?, _: Any? ->
                (composer as Composer).element("text").put("text", text); Unit }))
        }
        return Unit
    }
}
object LayoutModifiers {
    /**
     * The body is empty, so the measure block never runs and no item content is composed, unlike
     * SubcomposeLayout, which runs it on each measure pass.
     */
    @JvmStatic fun subcomposeLayout(state: SubcomposeStateHolder, m: UiModifier, measure: SuspendBody, c: Composer, changed: Int) {}
    @JvmStatic fun drawWithContent(m: UiModifier, draw: SuspendSink): UiModifier = UiModifier.with(m, "drawWithContent", draw)
}
object CommonOps { // stdlib's listOf(one), collectionSizeOrDefault; LaunchedEffect(key1, key2, block)
    @JvmStatic fun listOfSingle(element: Any?): List<Any?> = listOf(element)
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, defaultSize: Int) = if (iterable is Collection<*>) iterable.size else defaultSize
    @JvmStatic fun launchedEffect(k1: Any?, k2: Any?, block: SuspendBody, c: Composer) = LaunchedEffectImpl.launch(c, block, k1, k2)
}
object ListJoiner { @JvmStatic fun plus(a: Collection<Any?>, b: Iterable<Any?>): List<Any?> = a + b }
object CollectionAppender { @JvmStatic fun addAllTo(from: Iterable<Any?>, to: MutableCollection<Any?>) = to.addAll(from) }
object WeekDays { @JvmField val ORDERED: List<java.time.DayOfWeek> = java.time.DayOfWeek.entries.toList() }
