/*
 * Several placement and transition callbacks share one class. The kind selects a branch in invoke,
 * the four object fields hold that branch's inputs, and spacing supplies one integer that each
 * branch reads as size. Kind 0 places column children, kind 1 builds a content transition, kind 2
 * places row children in three groups, and any other kind runs a focus search.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class PlacementTask implements SuspendSink {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Read as size by every branch: the cross-axis width in kind 0, the argument to SlideLambda in
     * kind 1, the layout height in kind 2, and the first argument to FocusSearch.search otherwise.
     */
    public final int spacing;
    public final Object fourth;

    /**
     * Fixes kind 0; yPositions must hold one entry per placeable, indexed like the array.
     */
    public PlacementTask(LayoutItem[] placeables, ColumnMeasure columnMeasure, int crossAxisSize, MeasureContext measureScope, int[] yPositions) {
        this.kind = 0;
        this.first = placeables;
        this.second = columnMeasure;
        this.spacing = crossAxisSize;
        this.third = measureScope;
        this.fourth = yPositions;
    }

    @Override
    public final Object invoke(Object p1) {
        int size = this.spacing;
        switch (this.kind) {
            case 0:
                LayoutItem[] children = (LayoutItem[]) this.first;
                ColumnMeasure columnMeasure = (ColumnMeasure) this.second;
                MeasureContext measureScope = (MeasureContext) this.third;
                int[] yPositions = (int[]) this.fourth;
                PlaceScope layout = (PlaceScope) p1;
                int len = children.length;
                int x = 0;
                int pos = 0;
                while (pos < len) {
                    LayoutItem el = children[pos];
                    int gap = pos + 1;
                    int leftWidth = el.width;
                    Object parentData = el.parentData();
                    ChildLayoutData childData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
                    Direction layoutDirection = measureScope.getLayoutDirection();
                    AlignmentHolder childAlignment = childData != null ? childData.alignment : null;
                    // A child's own alignment from its parent data wins; without one, the column's
                    // alignment positions the child across the available width, given the layout
                    // direction.
                    if (childAlignment != null) {
                        int delta = leftWidth;
                        x = childAlignment.horizontal.align(delta, size, layoutDirection);
                    } else {
                        int delta = el.width;
                        x = columnMeasure.alignment.align(delta, size, layoutDirection);
                    }
                    // The y position comes from the precomputed positions at the same index as the
                    // child.
                    int y = yPositions[pos];
                    PlaceScope.place(layout, el, x, y);
                    // The increment and the assignment from gap both leave pos exactly one higher.
                    ++pos;
                    pos = gap;
                }
                Unit unitResult = Unit.INSTANCE;
                return unitResult;
            case 1:
                AnimSpec left1 = (AnimSpec) this.first;
                AnimSpec middle = (AnimSpec) this.second;
                AnimSpec right1 = (AnimSpec) this.third;
                AnimSpec height = (AnimSpec) this.fourth;
                TransitionScope hostState = (TransitionScope) p1;
                // Direction 1 slides in with the offset lambda and slides out with the size-based
                // one; any other direction swaps the two, and fades run alongside in both cases.
                ContentChange combined = ((DirectionState) hostState.targetState()).direction == 1
                        ? ContentChange.pair(Transitions.slideIn(left1, new OffsetLambda((byte) 23)).plus(Transitions.fadeIn(middle, 2)), Transitions.fadeOut(right1, 2).plus(Transitions.slideOut(left1, new SlideLambda(size, (byte) 2))))
                        : ContentChange.pair(Transitions.slideIn(left1, new SlideLambda(size, (byte) 2)).plus(Transitions.fadeIn(middle, 2)), Transitions.slideOut(left1, new OffsetLambda((byte) 23)).plus(Transitions.fadeOut(right1, 2)));
                // The size change built from the fourth spec is applied together with the enter
                // and exit pair.
                SizeLambda getScale = new SizeLambda(height, (byte) 12);
                TransitionScope node = hostState;
                SizeChange lines = new SizeChange(getScale);
                return node.using(combined, lines);
            case 2:
                ArrayList placeables = (ArrayList) this.first;
                ArrayList topPlaceables = (ArrayList) this.second;
                ArrayList bottomPlaceables = (ArrayList) this.third;
                RowSpacing arrangementSpacing = (RowSpacing) this.fourth;
                PlaceScope layout2 = (PlaceScope) p1;
                ArrayList<LayoutItem> nodes = placeables;
                int i = 0;
                int sz = nodes.size();
                while (i < sz) {
                    int idx = i++;
                    LayoutItem node1 = nodes.get(idx);
                    // Each main item is offset along x by gap times its index; for example, gap 16
                    // puts index 3 at x 48, y 0.
                    int offset = arrangementSpacing.gap * idx;
                    int zero = 0;
                    PlaceScope.placeRelative(layout2, node1, offset, zero);
                }
                ArrayList<LayoutItem> list = topPlaceables;
                i = 0;
                sz = list.size();
                while (i < sz) {
                    int idx = i++;
                    LayoutItem node2 = list.get(idx);
                    int zero = 0;
                    // Top-aligned: y is zero, so it sits on the top edge.
                    PlaceScope.placeRelative(layout2, node2, zero, zero);
                }
                ArrayList<LayoutItem> innerList = bottomPlaceables;
                i = 0;
                sz = innerList.size();
                while (i < sz) {
                    int idx = i++;
                    LayoutItem node3 = innerList.get(idx);
                    int zero = 0;
                    // Bottom items sit flush with the bottom edge: size 56 and height 24 give y
                    // 32.
                    int offset2 = size - node3.height;
                    PlaceScope.placeRelative(layout2, node3, zero, offset2);
                }
                Unit result = Unit.INSTANCE;
                return result;
            default:
                FocusNode anchor = (FocusNode) this.first;
                FocusNode outer = (FocusNode) this.second;
                SearchBounds bounds = (SearchBounds) this.third;
                SearchDirection searchDirection = (SearchDirection) this.fourth;
                SearchScope searchScope = (SearchScope) p1;
                FocusNode root = outer;
                FocusNode focused = ((FocusController) ((OwnerView) CommonUtils.requireOwner(root)).getFocusOwner()).activeNode();
                FocusNode current = anchor;
                Boolean classification = null;
                // When focus is not on the anchor, the result is TRUE without any search.
                if (focused != current) {
                    classification = Boolean.TRUE;
                } else {
                    boolean found = FocusSearch.search(size, searchDirection, root, bounds);
                    // Otherwise the search result is returned when found or when the scope has
                    // nothing more; a miss with more remaining returns null.
                    if (found || !searchScope.hasNext()) {
                        classification = found;
                    }
                }
                return classification;
        }
    }

    /**
     * Fixes kind 2, with n1 as the height used to place the bottom items.
     */
    public PlacementTask(ArrayList first, ArrayList second, ArrayList third, RowSpacing fourth, int n1) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.spacing = n1;
    }

    /**
     * General form, in which b becomes the kind.
     */
    public PlacementTask(Object object, Object object2, Object object3, int n, Object object4, byte b) {
        this.kind = b;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.spacing = n;
        this.fourth = object4;
    }
}
