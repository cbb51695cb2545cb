/*
 * Supplies list row content. It is invoked with an item scope, an index into entries, a composer
 * and change flags, and returns Unit. The byte variant picks what is drawn: variants 0 to 2 read
 * an Occurrence and pass it, with two remembered callbacks, to a shared row renderer, while any
 * other variant builds a trash row by hand from a TrashEntry. The fields cache, users and
 * formatter hold different types per variant, so each branch casts them back to what its
 * constructor stored. Every branch first works out dirty flags and skips its group when the
 * composer reports nothing to redo.
 */
package unnamed;

import app.tandem.foyer.R;
import kotlin.Unit;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.collections.ArraysKt;

public final class TrashItemContent
implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 can only come from the first constructor.
     * Any other value, including the 3 set by the second constructor, takes the trash-row branch.
     */
    public final /* synthetic */ byte variant;
    public final List entries;
    /**
     * Holds the user LinkedHashMap for variants 0 to 2 and the ActivityScreenState for the trash
     * row, whose restoringId decides whether that row's button is enabled.
     */
    public final Object cache;
    public final SuspendSink onAction;
    /**
     * Holds the second SuspendSink for variants 0 to 2, and the user List for the trash row, where
     * it turns deletedBy into a display name.
     */
    public final Object users;
    /**
     * Holds an ItemConfig for variants 0 to 2, whose day field goes to the row renderer; otherwise
     * it holds the DateTimeFormatter used for both trash-row dates.
     */
    public final Object formatter;

    /**
     * The caller chooses the variant byte. The arguments are stored under other names: the user
     * map goes to cache, onPermanentDelete to users and the item config to formatter.
     */
    public /* synthetic */ TrashItemContent(List items, LinkedHashMap users, SuspendSink onAction, SuspendSink onPermanentDelete, ItemConfig itemConfig, byte b) {
        this.variant = b;
        this.entries = items;
        this.cache = users;
        this.onAction = onAction;
        this.users = onPermanentDelete;
        this.formatter = itemConfig;
    }

    /**
     * Always sets variant 3, so instances built here render TrashEntry rows and need entries to
     * hold TrashEntry objects.
     */
    public TrashItemContent(List items, SuspendSink onAction, ActivityScreenState state, List users, DateTimeFormatter formatter) {
        this.variant = 3;
        this.entries = items;
        this.onAction = onAction;
        this.cache = state;
        this.users = users;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object cache = this.cache;
        SlotMarker empty = EmptyState.EMPTY;
        Object users = this.users;
        List entries = this.entries;
        // Added to dirty when the composer reports the item scope unchanged; 4 is added when it
        // did change.
        int unchanged = 2;
        Object formatter = this.formatter;
        SuspendSink onAction = this.onAction;
        // variants 0 to 2 render list rows with different row options, variant 3 renders a trash entry
        switch (variant) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) itemScopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    SuspendSink secondSink = (SuspendSink) users;
                    int dirty;
                    // When bits 2 and 4 of changed are both clear, the caller gave no verdict on
                    // itemScope, so the composer is asked. The check on bits 16 and 32 below does
                    // the same for the index.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : unchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    // The second argument is false only when dirty & 0x93 equals 146, that is bits
                    // 2, 16 and 128 set and bit 1 clear. For example, changed = 0 with nothing
                    // changed gives dirty 2 | 16 = 18, and 18 & 0x93 = 18, which is not 146, so
                    // the argument is true.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // get(index) throws if the index lies outside entries, so the caller's
                        // item count must match this list's size.
                        Occurrence item = (Occurrence) entries.get(index);
                        composer.startReplaceGroup(2131327888);
                        LinkedHashMap map = (LinkedHashMap) cache;
                        // The non-short-circuit | makes both changed checks run on every pass,
                        // whichever of them reports a change.
                        boolean firstInvalid = composer.changed(onAction) | composer.changedInstance(item);
                        Object first = composer.rememberedValue();
                        // The callback is rebuilt and stored when the sink or the item changed, or
                        // when the slot still holds EMPTY. Otherwise the remembered instance is
                        // reused, so the row gets the same callback object across passes.
                        if (firstInvalid || first == empty) {
                            first = new ItemCallback(onAction, item, (byte) 4);
                            composer.updateRememberedValue(first);
                        }
                        ChangeFlow firstAction = (ChangeFlow) first;
                        // A second remembered slot, read right after the first on every pass,
                        // wraps the other sink in the same way with its own tag.
                        boolean secondInvalid = composer.changed(secondSink) | composer.changedInstance(item);
                        Object second = composer.rememberedValue();
                        if (secondInvalid || second == empty) {
                            second = new ItemCallback(secondSink, item, (byte) 5);
                            composer.updateRememberedValue(second);
                        }
                        // Variant 0 passes false where variants 1 and 2 pass true, along with
                        // different trailing integer flags. The day comes from the ItemConfig
                        // stored in formatter.
                        UtilityFunctions.renderItemRow(item, map, firstAction, (ChangeFlow) second, ((ItemConfig) formatter).day, false, composer, 8, 32);
                        // Closes the replace group opened above; each startReplaceGroup needs this
                        // matching end.
                        composer.end(false);
                    } else {
                        // Taken when nothing relevant changed; the content emitted earlier for
                        // this group is kept as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemScope itemScope = (ItemScope) itemScopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    SuspendSink secondSink = (SuspendSink) users;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : unchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Occurrence item = (Occurrence) entries.get(index);
                        // Same flow as variant 0 apart from the group key, the callback tags 6 and
                        // 7, and the renderer flags.
                        composer.startReplaceGroup(667343509);
                        LinkedHashMap map = (LinkedHashMap) cache;
                        boolean firstInvalid = composer.changed(onAction) | composer.changedInstance(item);
                        Object first = composer.rememberedValue();
                        if (firstInvalid || first == empty) {
                            first = new ItemCallback(onAction, item, (byte) 6);
                            composer.updateRememberedValue(first);
                        }
                        ChangeFlow firstAction = (ChangeFlow) first;
                        boolean secondInvalid = composer.changed(secondSink) | composer.changedInstance(item);
                        Object second = composer.rememberedValue();
                        if (secondInvalid || second == empty) {
                            second = new ItemCallback(secondSink, item, (byte) 7);
                            composer.updateRememberedValue(second);
                        }
                        UtilityFunctions.renderItemRow(item, map, firstAction, (ChangeFlow) second, ((ItemConfig) formatter).day, true, composer, 196616, 0);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ItemScope itemScope = (ItemScope) itemScopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    SuspendSink secondSink = (SuspendSink) users;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : unchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Occurrence item = (Occurrence) entries.get(index);
                        // Same as variant 1 apart from the group key and the callback tags 8 and
                        // 9; the renderer arguments match variant 1.
                        composer.startReplaceGroup(-1145393065);
                        LinkedHashMap map = (LinkedHashMap) cache;
                        boolean firstInvalid = composer.changed(onAction) | composer.changedInstance(item);
                        Object first = composer.rememberedValue();
                        if (firstInvalid || first == empty) {
                            first = new ItemCallback(onAction, item, (byte) 8);
                            composer.updateRememberedValue(first);
                        }
                        ChangeFlow firstAction = (ChangeFlow) first;
                        boolean secondInvalid = composer.changed(secondSink) | composer.changedInstance(item);
                        Object second = composer.rememberedValue();
                        if (secondInvalid || second == empty) {
                            second = new ItemCallback(secondSink, item, (byte) 9);
                            composer.updateRememberedValue(second);
                        }
                        UtilityFunctions.renderItemRow(item, map, firstAction, (ChangeFlow) second, ((ItemConfig) formatter).day, true, composer, 196616, 0);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope itemScope = (ItemScope) itemScopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This branch needs formatter to hold a DateTimeFormatter, as the second
                    // constructor stores.
                    DateTimeFormatter dateFormatter = (DateTimeFormatter) formatter;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : unchanged);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Here entries must hold TrashEntry objects rather than Occurrence
                        // objects.
                        TrashEntry entry = (TrashEntry) entries.get(index);
                        composer.startReplaceGroup(-1601606548);
                        // The row spans the full width and is padded by 16 and 10. Its children
                        // are placed from the start and centred vertically.
                        UiModifier rowModifier = MathUtils.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F, 10.0F);
                        Alignment centerVertically = UiConstants.centerVertically;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        // The key hash and the local map are read before the node starts, so they
                        // describe this call site and are applied to the new node by the setters
                        // below.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocalMap();
                        UiModifier rowMaterialized = ComposeFunctions.materialize(composer, rowModifier);
                        // Starts the row node. A new node is created from the factory while the
                        // composer is inserting; otherwise the existing node is reused. In both
                        // cases the setters then apply the policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory factory = NodeConstructors.DEFAULT;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setters and the factory are reused unchanged for the column node
                        // below.
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        ResultUnwrapper.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = UiConstants.setLocalMap;
                        ResultUnwrapper.set(setLocalMap, composer, rowLocals);
                        Integer rowHash = rowKeyHash;
                        NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
                        ResultUnwrapper.set(setCompositeKeyHash, composer, rowHash);
                        ResultUnwrapper.applyUpdates(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        ResultUnwrapper.set(setModifier, composer, rowMaterialized);
                        // The column, weighted at 1.0 within the row, holds the title and the
                        // detail line. The icon button emitted after it is its sibling in the same
                        // row.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiConstants.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocalMap();
                        UiModifier columnMaterialized = ComposeFunctions.materialize(composer, weight);
                        // The column node follows the same create-or-reuse sequence as the row and
                        // nests inside it, because the row node has not been ended yet.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ResultUnwrapper.set(setMeasurePolicy, composer, columnPolicy);
                        ResultUnwrapper.set(setLocalMap, composer, columnLocals);
                        NodeHelpers.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                        ResultUnwrapper.set(setModifier, composer, columnMaterialized);
                        String title = entry.title;
                        // A blank title is shown as an em dash rather than as an empty text line.
                        String shownTitle = StringUtils.isBlank(title) ? "\u2014" : title;
                        TextStyleSpec titleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
                        TextComposables.text(shownTitle, null, 0L, 0L, FontWeights.EMPHASIS, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        Object purgeResult;
                        // The purge instant is shifted to the system default zone before
                        // formatting. Any throw, including from a missing or malformed purgeAt,
                        // becomes a Failure and then an empty purge date, so a bad timestamp never
                        // stops the row from rendering.
                        try {
                            purgeResult = dateFormatter.format(Instant.parse(entry.purgeAt).atZone(ZoneId.systemDefault()));
                        } catch (Throwable e) {
                            purgeResult = new Failure(e);
                        }
                        String purgeDate = (String) (purgeResult instanceof Failure ? "" : purgeResult);
                        String date = entry.date;
                        String shownDate = null;
                        Object formatted = null;
                        // The entry date is optional. When it is null, or fails to parse as an ISO
                        // local date, shownDate stays null and filterNotNull drops it from the
                        // details.
                        if (date != null) {
                            Object dateResult;
                            try {
                                dateResult = dateFormatter.format(LocalDate.parse(date));
                            } catch (Throwable e) {
                                dateResult = new Failure(e);
                            }
                            if (!(dateResult instanceof Failure)) {
                                formatted = dateResult;
                            }
                            shownDate = (String) formatted;
                            formatted = shownDate;
                        }
                        // The details line has up to three parts in a fixed order: the entry date,
                        // the deleted-by text and the purge-on text. With no usable date, only the
                        // last two appear, joined by " · ".
                        String[] parts = new String[3];
                        parts[0] = shownDate;
                        // The deleted-by text fills a string resource with the display name that
                        // users yields for the entry's deletedBy.
                        parts[1] = Resources.stringResource(R.string.trash_deleted_by, new Object[]{SharedUtilities.userDisplayName((List) users, entry.deletedBy, composer)}, composer);
                        parts[2] = Resources.stringResource(R.string.trash_purge_on, new Object[]{purgeDate}, composer);
                        String details = CollectionUtils.joinToString(ArraysKt.filterNotNull(parts), " \u00b7 ", null, null, null, 62);
                        TextStyleSpec captionStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
                        // The details use the caption style and the colour scheme's secondary text
                        // colour, both read from composition locals.
                        TextComposables.text(details, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0,
                                0, 131066);
                        // Closes the column node, so the icon button emitted next sits beside the
                        // column in the row, not under the title.
                        composer.end(true);
                        // The restore callback is rebuilt only when onAction or the entry changed,
                        // or when no value was stored yet, using the same remember pattern as the
                        // list variants.
                        boolean actionInvalid = composer.changed(onAction) | composer.changedInstance(entry);
                        Object action = composer.rememberedValue();
                        if (actionInvalid || action == empty) {
                            action = new TrashItemCallback((byte) 0, onAction, entry);
                            composer.updateRememberedValue(action);
                        }
                        // The button is enabled only while restoringId in the screen state is
                        // null, so it is disabled on every row whenever restoringId holds a value.
                        Buttons.iconButton((ChangeFlow) action, null, ((ActivityScreenState) cache).restoringId == null, null, null, null, null, ComposableLambdas.actionButtonContent, composer, 805306368, 506);
                        // Closes the row node, so the divider that follows is emitted outside the
                        // row.
                        composer.end(true);
                        SharedUtilities.divider(null, 0.0F, 0L, composer, 0, 7);
                        // Ends the replace group opened for this entry, balancing
                        // startReplaceGroup.
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
