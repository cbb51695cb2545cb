/*
 * Checks where PlacementTask puts children in a PlaceScope. scope.placed records each child with
 * the x and y it was placed at.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class PlacementTaskTest {
    /**
     * A LayoutItem of the given size whose parentData is data.
     */
    private fun item(w: Int, h: Int, data: Any? = null) = object : LayoutItem() { override fun parentData() = data }.apply { width = w; height = h }

    @Test fun columnAlignsEachChildUnlessItsOwnAlignmentWins() {
        val center = HorizontalAlign { size, space, _ -> (space - size) / 2 }
        val end = HorizontalAlign { size, space, _ -> space - size }
        val a = item(20, 5); val b = item(40, 5, ChildLayoutData(AlignmentHolder(end)))
        val scope = PlaceScope()
        val context = object : MeasureContext {
            override fun roundToPx(dp: Float) = dp.toInt()
            override fun layout(w: Int, h: Int, lines: MutableMap<Any?, Any?>?, p: Any?) = null
            override fun layoutWithRulers(w: Int, h: Int, lines: MutableMap<Any?, Any?>?, r: Any?, p: Any?) = null
        }
        PlacementTask(arrayOf(a, b), ColumnMeasure(center), 100, context, intArrayOf(0, 7)).invoke(scope)
        // a is centred, (100 − 20) / 2 = 40. b uses its own end alignment, 100 − 40 = 60. The y
        // values come from the offsets array, 0 and 7.
        assertEquals(listOf(listOf(a, 40, 0), listOf(b, 60, 7)), scope.placed)
    }

    @Test fun rowSpacesByGapAndSitsTopOnesOnTheTopAndBottomOnesOnTheBottom() {
        val a = item(10, 10); val b = item(10, 10); val c = item(10, 4); val d = item(10, 6)
        val scope = PlaceScope()
        PlacementTask(arrayListOf(a, b), arrayListOf(c), arrayListOf(d), RowSpacing(8), 30).invoke(scope)
        // c is in the top list, at y 0. d is in the bottom list, at 30 − 6 = 24.
        assertEquals(listOf(listOf(a, 0, 0), listOf(b, 8, 0), listOf(c, 0, 0), listOf(d, 0, 24)), scope.placed)
    }
}
