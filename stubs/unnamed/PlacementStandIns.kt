// Stand-ins for the Compose layout, transition and focus pieces PlacementTask uses; nothing is drawn or animated.
package unnamed

/** Alignment.Horizontal. */
fun interface HorizontalAlign { fun align(size: Int, space: Int, direction: Direction): Int }
/** ColumnMeasurePolicy: the column's horizontal alignment. */
class ColumnMeasure(@JvmField val alignment: HorizontalAlign)
/** RowColumnParentData's cross-axis alignment. */
class ChildLayoutData(@JvmField val alignment: AlignmentHolder?)
class AlignmentHolder(@JvmField val horizontal: HorizontalAlign)
/** Arrangement with a fixed spacing. */
class RowSpacing(@JvmField val gap: Int)
/** The target state AnimatedContent's transition reads its slide direction from. */
class DirectionState(@JvmField val direction: Int)

/** EnterTransition/ExitTransition and ContentTransform: the parts it is made of. */
class ContentChange(@JvmField val parts: List<Any?>) {
    fun plus(other: ContentChange) = ContentChange(parts + other.parts)
    companion object { @JvmStatic fun pair(enter: ContentChange, exit: ContentChange) = ContentChange(listOf(enter, exit)) }
}
object Transitions {
    @JvmStatic fun slideIn(spec: AnimSpec, offset: Any) = ContentChange(listOf("slideIn", spec, offset))
    @JvmStatic fun slideOut(spec: AnimSpec, offset: Any) = ContentChange(listOf("slideOut", spec, offset))
    @JvmStatic fun fadeIn(spec: AnimSpec, mask: Int) = ContentChange(listOf("fadeIn", spec))
    @JvmStatic fun fadeOut(spec: AnimSpec, mask: Int) = ContentChange(listOf("fadeOut", spec))
}
/** The offset and size lambdas of slideIn/slideOut and SizeTransform. */
class OffsetLambda(@JvmField val kind: Byte)
class SlideLambda(@JvmField val size: Int, @JvmField val kind: Byte)
class SizeLambda(@JvmField val spec: AnimSpec, @JvmField val kind: Byte)
class SizeChange(@JvmField val size: SizeLambda)

/** FocusTargetNode with the owner it is attached to. */
class FocusNode(@JvmField val owner: OwnerView)
interface OwnerView { fun getFocusOwner(): FocusController }
interface FocusController { fun activeNode(): FocusNode? }
/** BeyondBoundsLayout's scope: whether more items can be brought in. */
interface SearchScope { fun hasNext(): Boolean }
object FocusSearch {
    /** One-dimensional focus search; no layout is laid out beyond its bounds here, so nothing is found. */
    @JvmStatic fun search(direction: Int, searchDirection: SearchDirection, root: FocusNode, bounds: SearchBounds) = false
}
