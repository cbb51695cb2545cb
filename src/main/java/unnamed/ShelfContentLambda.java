/*
 * A single callback class whose kind byte picks one of four bodies, all sharing eight captured
 * Object slots. Kind 0 launches a QuickAddTask coroutine with the invoked string. Kind 1 draws a
 * rounded box, an optional separate border and a partially drawn check path. Kind 2 fills a lazy
 * list with open items grouped by aisle, followed by done items. Any other kind fills a lazy list
 * with shelf sections. Each body casts the slots back to the types it expects, so a constructor
 * caller must put values where the matching case reads them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShelfContentLambda implements SuspendSink {

    // Selects which body invoke runs; the slots below hold the values captured for that body.
    public final byte kind;
    /**
     * Slot names don't always match their use. For kind 1, items holds the border stroke; for the
     * default kind, footer holds the map and lookup holds the change flow.
     */
    public final Object scope;
    public final Object state;
    public final Object items;
    public final Object header;
    public final Object footer;
    public final Object content;
    public final Object callback;
    public final Object lookup;

    /**
     * Always builds kind 0. Arguments go to slots out of parameter order (appContainer to
     * callback, added to footer, offline to content). Case 0 reads them back in exactly this
     * mapping, so both places must change together.
     */
    public ShelfContentLambda(final TaskScope taskScope, final QuickAddModel model, final String today, final String key, final AppContainer appContainer, final String added, final Map readings, final String offline) {
        this.kind = (byte)0;
        this.scope = taskScope;
        this.state = model;
        this.items = today;
        this.header = key;
        this.callback = appContainer;
        this.footer = added;
        this.lookup = readings;
        this.content = offline;
    }

    /**
     * kind is stored as given, and any value other than 0, 1 or 2 selects the default body.
     */
    public ShelfContentLambda(final Object scope, final Object state, final Object items, final Object header, final Object footer, final Object content, final Object callback, final Object lookup, final byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.callback = callback;
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final String value = (String)o;
                // getClass() throws NullPointerException on a null string, so no task is launched
                // in that case.
                value.getClass();
                // launch gets the captured scope, an empty context and default start. invoke then
                // returns Unit at once and doesn't wait for the task.
                final TaskScope taskScope = (TaskScope)this.scope;
                // The invoked string goes in fifth, between the container and the added message,
                // not with the other captured strings.
                BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuickAddTask((QuickAddModel)this.state, (String)this.items, (String)this.header, (AppContainer)this.callback, value, (String)this.footer, (Map)this.lookup, (String)this.content, null));
                return Unit.INSTANCE;
            }
            case 1: {
                // For kind 1, the slots hold, in order: box color, border color, border stroke,
                // check color, check fraction, cross fraction, check stroke and a path cache.
                final StateHolder boxColorState = (StateHolder)this.scope;
                final StateHolder borderColorState = (StateHolder)this.state;
                final StrokeStyle borderStroke = (StrokeStyle)this.items;
                final StateHolder checkColorState = (StateHolder)this.header;
                final StateHolder checkFractionState = (StateHolder)this.footer;
                final StateHolder crossFractionState = (StateHolder)this.content;
                final StrokeStyle checkStroke = (StrokeStyle)this.callback;
                final CheckPathCache cache = (CheckPathCache)this.lookup;
                final DrawingScope drawScope = (DrawingScope)o;
                final long boxColor = ((ColorValue)boxColorState.getValue()).value;
                final long borderColor = ((ColorValue)borderColorState.getValue()).value;
                // The corner radius is fixed at 2 and converted to pixels by the drawing scope.
                final float radius = drawScope.toPx(2.0f);
                final float strokeWidth = borderStroke.width;
                final float halfStroke = strokeWidth / 2.0f;
                // Only the high 32 bits of the packed size are read. This value is used for both
                // sides of the box.
                final float size = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
                final int marker = ColorValue.marker;
                // When the box and border colors are equal, one full-size filled rounded rectangle
                // is drawn. Otherwise the fill is inset by the stroke width and the border is
                // drawn as its own stroked shape.
                final boolean sameColor = PackedLongs.equal(boxColor, borderColor);
                final FillStyle fill = FillStyle.INSTANCE;
                // Offsets, sizes and corner radii are passed as two float bit patterns packed into one long.
                if (sameColor) {
                    DrawingScope.drawRoundRect(drawScope, boxColor, 0L,
                            (long)Float.floatToRawIntBits(size) << 32 | ((long)Float.floatToRawIntBits(size) & 0xFFFFFFFFL),
                            (long)Float.floatToRawIntBits(radius) << 32 | ((long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL),
                            fill, 226);
                }
                else {
                    // Example with size 20 and stroke 2: the fill starts at offset 2 with side 16
                    // and radius max(0, r - 2). The border starts at offset 1 with side 18 and
                    // radius r - 1, so its outline sits half a stroke in from the edge.
                    final float innerSize = size - strokeWidth * 2.0f;
                    final float innerRadius = Math.max(0.0f, radius - strokeWidth);
                    DrawingScope.drawRoundRect(drawScope, boxColor,
                            (long)Float.floatToRawIntBits(strokeWidth) << 32 | ((long)Float.floatToRawIntBits(strokeWidth) & 0xFFFFFFFFL),
                            (long)Float.floatToRawIntBits(innerSize) << 32 | ((long)Float.floatToRawIntBits(innerSize) & 0xFFFFFFFFL),
                            (long)Float.floatToRawIntBits(innerRadius) << 32 | ((long)Float.floatToRawIntBits(innerRadius) & 0xFFFFFFFFL),
                            fill, 224);
                    final float borderSize = size - strokeWidth;
                    final float borderRadius = radius - halfStroke;
                    DrawingScope.drawRoundRect(drawScope, borderColor,
                            (long)Float.floatToRawIntBits(halfStroke) << 32 | ((long)Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL),
                            (long)Float.floatToRawIntBits(borderSize) << 32 | ((long)Float.floatToRawIntBits(borderSize) & 0xFFFFFFFFL),
                            (long)Float.floatToRawIntBits(borderRadius) << 32 | ((long)Float.floatToRawIntBits(borderRadius) & 0xFFFFFFFFL),
                            borderStroke, 224);
                }
                final long checkColor = ((ColorValue)checkColorState.getValue()).value;
                final float checkFraction = ((Number)checkFractionState.getValue()).floatValue();
                final float crossFraction = ((Number)crossFractionState.getValue()).floatValue();
                final float width = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
                // crossFraction moves the three check points toward one horizontal line. At 0 they
                // are (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) of width. At 1 they are (0.2, 0.5),
                // (0.5, 0.5) and (0.8, 0.5). startY is 0.5 either way.
                final float midX = MathUtils.lerp(0.4f, 0.5f, crossFraction);
                final float midY = MathUtils.lerp(0.7f, 0.5f, crossFraction);
                final float startY = MathUtils.lerp(0.5f, 0.5f, crossFraction);
                final float endY = MathUtils.lerp(0.3f, 0.5f, crossFraction);
                // Both paths and the measure come from the shared cache. The check path is rewound
                // and rebuilt on each draw rather than kept from the last frame.
                final PathHandle drawnPath = cache.pathToDraw;
                final PathHandle checkPath = cache.checkPath;
                checkPath.path.rewind();
                checkPath.path.moveTo(width * 0.2f, startY * width);
                checkPath.lineTo(midX * width, width * midY);
                checkPath.lineTo(0.8f * width, width * endY);
                final PathMeasureHandle pathMeasure = cache.pathMeasure;
                pathMeasure.measure.setPath(checkPath.path, false);
                // drawnPath is cleared before the new segment goes into it. Only the first
                // checkFraction of the measured length is copied, so 0.5 draws half of the check
                // stroke.
                drawnPath.path.rewind();
                pathMeasure.getSegment(0.0f, pathMeasure.measure.getLength() * checkFraction, drawnPath);
                DrawingScope.drawPath(drawScope, drawnPath, checkColor, 0.0f, checkStroke, 52);
                return Unit.INSTANCE;
            }
            case 2: {
                // For kind 2, scope is the full list and is only checked for emptiness. state and
                // items are the open and done lists, header and footer are the two action sinks,
                // content is the row action, callback is the change flow and lookup is the map.
                final List all = (List)this.scope;
                final ArrayList openItems = (ArrayList)this.state;
                final ArrayList doneItems = (ArrayList)this.items;
                final SuspendSink firstAction = (SuspendSink)this.header;
                final SuspendSink secondAction = (SuspendSink)this.footer;
                final SuspendBody rowAction = (SuspendBody)this.content;
                final ChangeFlow changeFlow = (ChangeFlow)this.callback;
                final LinkedHashMap map = (LinkedHashMap)this.lookup;
                final LazyListBuilder builder = (LazyListBuilder)o;
                // A null builder throws here, before anything is added.
                builder.getClass();
                // With no items at all, only the empty placeholder is shown and both sections
                // are skipped.
                if (all.isEmpty()) {
                    LazyListBuilder.item(builder, null, RequestListSingletons.emptyListItem, 3);
                }
                else {
                    // The open-section header appears whenever the full list has entries, even if
                    // openItems is empty. In that case the no-aisle placeholder follows it, and
                    // the grouping below adds nothing.
                    final SectionHeaderLambda headerLambda = new SectionHeaderLambda(openItems, (byte)8);
                    LazyListBuilder.item(builder, null, new ComposableBlock(-1113898630, true, headerLambda), 3);
                    if (openItems.isEmpty()) {
                        LazyListBuilder.item(builder, null, RequestListSingletons.noAisleItem, 3);
                    }
                    // Group the open items by aisle; missing or unknown aisles go to "OTHER".
                    final LinkedHashMap<String, ArrayList> byAisle = new LinkedHashMap<String, ArrayList>();
                    // An item whose aisle is null, and one whose aisle isn't in
                    // AisleCatalog.aisles, both land in the same "OTHER" group.
                    for (final Object element : openItems) {
                        final ShoppingItemEntity item = (ShoppingItemEntity)element;
                        final List aisles = AisleCatalog.aisles;
                        final String aisle = item.aisle;
                        String key = "OTHER";
                        if (aisle != null) {
                            if (AisleCatalog.aisles.contains(aisle)) {
                                key = aisle;
                            }
                        }
                        ArrayList<ShoppingItemEntity> group;
                        // Get-or-create: the first item of each key makes its list, and later
                        // items with that key are appended to it.
                        if ((group = byAisle.get(key)) == null) {
                            group = new ArrayList<ShoppingItemEntity>();
                            byAisle.put(key, group);
                        }
                        group.add(item);
                    }
                    // Sections follow catalog order, not item order. A grouping key gets a
                    // section only if it appears in AisleCatalog.aisles.
                    final List aisleOrder = AisleCatalog.aisles;
                    final ArrayList<String> presentAisles = new ArrayList<String>();
                    for (final Object aisle : aisleOrder) {
                        if (byAisle.containsKey((String)aisle)) {
                            presentAisles.add((String)aisle);
                        }
                    }
                    for (final String aisle : presentAisles) {
                        // Each aisle header gets the key "aisle-" plus the aisle name, so every
                        // header key in this list is distinct. The other single items here pass a
                        // null key.
                        final String itemKey = Intrinsics.stringPlus("aisle-", aisle);
                        final SectionHeaderLambda aisleHeader = new SectionHeaderLambda(aisle, (byte)9);
                        LazyListBuilder.item(builder, itemKey, new ComposableBlock(-983220276, true, aisleHeader), 2);
                        // getValue always finds the group here, because presentAisles holds only
                        // keys already found in byAisle.
                        final List group = (List)MapLookups.getValue(aisle, byAisle);
                        final RequestKeyLambda keySelector = new RequestKeyLambda((byte)26);
                        final int size = group.size();
                        // The group is added as size rows, with key, type and row lambdas built
                        // over the same group list. Aisle rows get both action sinks and
                        // rowAction.
                        builder.items(size, new ItemKeyLambda(keySelector, group, (byte)11), new ItemTypeLambda(group, (byte)5), new ComposableBlock(802480018, true, new RequestRowLambda(group, firstAction, secondAction, rowAction, (byte)2)));
                    }
                    // This second section appears only when doneItems has entries, and it
                    // always comes after every aisle section.
                    if (!doneItems.isEmpty()) {
                        // The done section's note gets doneItems and the change flow. Done rows
                        // get the map and both sinks, but not rowAction, unlike aisle rows.
                        final SectionNoteLambda note = new SectionNoteLambda(doneItems, changeFlow, (byte)7);
                        LazyListBuilder.item(builder, null, new ComposableBlock(-1557901208, true, note), 3);
                        final RequestKeyLambda keySelector = new RequestKeyLambda((byte)27);
                        final int size = doneItems.size();
                        builder.items(size, new ItemKeyLambda(keySelector, doneItems, (byte)10), new RequestListTask(doneItems, (byte)1), new ComposableBlock(802480018, true, new RequestRowLambda(doneItems, map, firstAction, secondAction, (byte)1)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Sections are built in this order: title, top section when non-empty, main header
                // with rows or a placeholder, extra section when non-empty, divider, last rows or
                // a placeholder, the more note, then the selection note.
                final ShelfSections sections = (ShelfSections)this.scope;
                final ShelfState shelfState = (ShelfState)this.state;
                final Locale locale = (Locale)this.items;
                final ComposableBlock title = (ComposableBlock)this.header;
                final LinkedHashMap map = (LinkedHashMap)this.footer;
                final SuspendSink firstAction = (SuspendSink)this.content;
                final SuspendSink secondAction = (SuspendSink)this.callback;
                final ChangeFlow changeFlow = (ChangeFlow)this.lookup;
                final LazyListBuilder builder = (LazyListBuilder)o;
                builder.getClass();
                // The title block is always first and gets the shelf state, locale and title
                // block.
                LazyListBuilder.item(builder, null, new ComposableBlock(1666238674, true, new ShelfTitleLambda(shelfState, locale, title, (byte)4)), 3);
                final List topItems = sections.topItems;
                final List lastItems = sections.lastItems;
                final List extraItems = sections.extraItems;
                final List mainItems = sections.mainItems;
                // isEmpty() ^ true is the same as !isEmpty(): the top header and its rows appear
                // only when topItems has entries.
                if (topItems.isEmpty() ^ true) {
                    LazyListBuilder.item(builder, null, new ComposableBlock(142865069, true, new ShelfHeaderLambda(sections, (byte)0)), 3);
                    final ShelfKeyLambda keySelector = new ShelfKeyLambda((byte)6);
                    final int size = topItems.size();
                    builder.items(size, new ItemKeyLambda(keySelector, topItems, (byte)16), new ItemTypeLambda(topItems, (byte)9), new ComposableBlock(802480018, true, new ShelfRowLambda(topItems, map, firstAction, secondAction, shelfState, (byte)2)));
                }
                // The main header always appears. Main rows use RequestRowLambda without
                // shelfState, while the top, extra and last rows use ShelfRowLambda with it.
                LazyListBuilder.item(builder, null, new ComposableBlock(642630281, true, new ShelfHeaderLambda(sections, (byte)1)), 3);
                if (mainItems.isEmpty()) {
                    // An empty main list still shows its header, followed by this single
                    // placeholder item.
                    LazyListBuilder.item(builder, null, ShelfSingletons.emptyMainItem, 3);
                }
                else {
                    final ShelfKeyLambda keySelector = new ShelfKeyLambda((byte)7);
                    final int size = mainItems.size();
                    builder.items(size, new ItemKeyLambda(keySelector, mainItems, (byte)17), new ItemTypeLambda(mainItems, (byte)10), new ComposableBlock(802480018, true, new RequestRowLambda(mainItems, map, firstAction, secondAction, (byte)4)));
                }
                if (extraItems.isEmpty() ^ true) {
                    LazyListBuilder.item(builder, null, new ComposableBlock(-154880219, true, new ShelfHeaderLambda(sections, (byte)2)), 3);
                    final ShelfKeyLambda keySelector = new ShelfKeyLambda((byte)8);
                    final int size = extraItems.size();
                    builder.items(size, new ItemKeyLambda(keySelector, extraItems, (byte)14), new ItemTypeLambda(extraItems, (byte)7), new ComposableBlock(802480018, true, new ShelfRowLambda(extraItems, map, firstAction, secondAction, shelfState, (byte)0)));
                }
                // The divider always appears. The last section has no header of its own in this
                // builder.
                LazyListBuilder.item(builder, null, ShelfSingletons.dividerItem, 3);
                if (lastItems.isEmpty()) {
                    // When lastItems is empty, this placeholder stands in for its rows.
                    LazyListBuilder.item(builder, null, ShelfSingletons.emptyLastItem, 3);
                }
                else {
                    final ShelfKeyLambda keySelector = new ShelfKeyLambda((byte)4);
                    final int size = lastItems.size();
                    builder.items(size, new ItemKeyLambda(keySelector, lastItems, (byte)15), new ItemTypeLambda(lastItems, (byte)8), new ComposableBlock(802480018, true, new ShelfRowLambda(lastItems, map, firstAction, secondAction, shelfState, (byte)1)));
                }
                // A moreCount of 0 or less hides the note.
                if (sections.moreCount > 0) {
                    LazyListBuilder.item(builder, null, new ComposableBlock(1301439015, true, new SectionNoteLambda(sections, changeFlow, (byte)12)), 3);
                }
                // selection is read once when the list is built. The note appears only when it is
                // non-null.
                final ShelfSelection selection = shelfState.selection;
                if (selection != null) {
                    LazyListBuilder.item(builder, null, new ComposableBlock(-804742836, true, new SectionNoteLambda(shelfState, selection, (byte)13)), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
