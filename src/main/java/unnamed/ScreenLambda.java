/*
 * Runs one of fifteen bodies chosen by a kind byte, using two values captured when the lambda was
 * built plus the three arguments given to invoke. Twelve bodies emit Compose UI through the
 * composer and return Unit. Kinds 4 and 11 build and return a modifier, and kind 8 resolves a
 * typeface and sets a font span on a Spannable. The composable bodies share one pattern: they
 * cache values with rememberedValue/updateRememberedValue against an empty sentinel, and they open
 * and close composer groups in strict pairs. The meaning and type of first and second depend on
 * kind, so a caller must pair each kind with matching captured values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.tandem.foyer.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda shared by several screens; {@code kind} picks which body runs.
 */
public final class ScreenLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch in invoke: 0 to 13 select a specific body, and any other value falls
     * through to the default widget-text body.
     */
    public final byte kind;
    /**
     * First captured value, cast in each branch to what that kind expects, for example a
     * SuspendSink for kinds 0 and 1, a Locale for kind 2 or a Context for the default branch.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind as well, for example a LocalDate for kinds 0 and 2 or a
     * ChangeFlow for kinds 4, 7, 9 and 12.
     */
    public final Object second;

    /**
     * Stores the values as given; no check ties kind to the captured types, so a mismatch only
     * shows up as a ClassCastException when invoke runs.
     */
    public ScreenLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Same as the three-argument form, but takes the captured values in reverse order.
    public ScreenLambda(Object second, Object first, byte kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * For the composable kinds the arguments are a layout scope, the Composer and a boxed int of
     * change bits. Kinds 4 and 11 take a modifier as the first argument, and kind 8 takes a span
     * style, a start index and an end index. A wrong runtime type for any argument throws
     * ClassCastException in the cast at the top of the branch.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        // Node constructor passed to createNode whenever a layout node is being inserted for the
        // first time rather than reused.
        NodeFactory nodeCtor = NodeDefaults.factory;
        // Only kind 10 sets these two. Kind 5 reads textValue while it is still null, so a null
        // status there compares null against INVALID.
        String text = null;
        Object textValue = null;
        // Empty starting modifier that the padding, sizing and click chains below are built on.
        UiModifier modifier = EmptyModifier.instance;
        // Sentinel that rememberedValue returns when a slot has never been written; each remember
        // block compares against it to detect first composition.
        EmptyMarker empty = EmptyState.value;
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Inside each case, the order of rememberedValue, changed and group calls must stay the
        // same on every pass, because the composer matches them by position.
        switch (kind) {
            // Date-picker button: a text button whose click object is built from the sink and the
            // date.
            case 0:
                {
                    SuspendSink sink = (SuspendSink) first;
                    LocalDate date = (LocalDate) second;
                    ListItemScope scope = (ListItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    // getClass() here only forces a NullPointerException if the scope is null; the
                    // scope itself is not used otherwise.
                    scope.getClass();
                    // Passes bit 0 of the change flags and whether bits 0x11 differ from exactly
                    // 16. With flags 16 the second value is false, and with 17 or 0 it is true.
                    // From these the composer decides between running the body and skipping to the
                    // group end.
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Uses | rather than || so both changed calls run on every pass and the
                        // composer's slot reads stay in the same order. The click object is
                        // rebuilt when either input changes.
                        boolean changed = composer.changed(sink) | composer.changedInstance(date);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new SinkDateLambda(sink, date, (byte) 0);
                            composer.updateRememberedValue(cached);
                        }
                        // The button is held to a minimum height of 48 and renders the shared
                        // pickDateContent.
                        Buttons.textButton((ChangeFlow) cached, Sizing.minHeight(modifier, 48.0F, 0.0F, 2), false, null, null, null, SharedContent.pickDateContent, composer, 805306416, 508);
                    } else {
                        // Skipping reuses the previous output of this group without re-running the
                        // body.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Collects items from the sink into a remembered ItemCollector and renders them with
            // the captured style.
            case 1:
                {
                    SuspendSink sink = (SuspendSink) first;
                    RenderStyle style = (RenderStyle) second;
                    VerticalScope column = (VerticalScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        Object cached = composer.rememberedValue();
                        // Remembered with no keys, so a single collector instance lives for as
                        // long as this composition slot exists.
                        if (cached == empty) {
                            cached = new ItemCollector();
                            composer.updateRememberedValue(cached);
                        }
                        ItemCollector collector = (ItemCollector) cached;
                        // Clearing before the sink runs keeps items from the previous pass from
                        // piling up; each composition rebuilds the list from scratch.
                        collector.items.clear();
                        sink.invoke(collector);
                        collector.render(style, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Row text reading "repeat until" followed by the captured date, formatted for the
            // captured locale.
            case 2:
                {
                    LocalDate date = (LocalDate) second;
                    Locale locale = (Locale) first;
                    HorizontalScope row = (HorizontalScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    row.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // LocalDate.now() is passed as the reference day to formatShortDate, so
                        // the same date can format differently depending on the day it is shown.
                        TextViews.text(UiResources.formattedString(R.string.repeat_until, new Object[]{ValueEquality.formatShortDate(date, locale, LocalDate.now())}, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Report list item: an outer padded column holding a row (title and subtitle in a
            // weighted column, then a menu icon button), followed by an optional reply.
            case 3:
                {
                    ReportItem report = (ReportItem) first;
                    StateSource cached = (StateSource) second;
                    VerticalScope column = (VerticalScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        UiModifier baseModifier = EmptyModifier.instance;
                        // Padding of 16 at the start, 8 at the top and 12 at the bottom, with end
                        // left at 0.
                        UiModifier paddedModifier = MathUtils.paddingSides(baseModifier, 16.0f, 8.0f, 0.0f, 12.0f, 4);
                        VerticalArrangement arrangement = Arrangements.top;
                        HorizontalAlignment alignment = LayoutConstants.start;
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0);
                        // The compound key hash is folded to an int and stored on the node through
                        // setKeyHash below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = Composables.materialize(composer, paddedModifier);
                        NodeCompanion.instance.getClass();
                        // Emits one layout node. createNode runs only while the composer is
                        // inserting; otherwise the existing node is reused with useNode. Each
                        // startReusableNode is closed by an endGroup(true) after the node's
                        // children.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCtor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are set right after the
                        // node is created or reused, so a reused node picks up the current values.
                        NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                        ResultUnwrapper.update(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = LayoutConstants.setLocals;
                        ResultUnwrapper.update(setLocals, composer, locals);
                        Integer boxedHash = hashCode;
                        NodeSetter setHash = LayoutConstants.setKeyHash;
                        ResultUnwrapper.update(setHash, composer, boxedHash);
                        ResultUnwrapper.applyKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.setModifier;
                        ResultUnwrapper.update(setModifier, composer, materialized);
                        VerticalAlignment centerAlign = LayoutConstants.centerVertically;
                        // Inner row of the card: children start-arranged and centred vertically.
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerAlign, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = Composables.materialize(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCtor);
                        } else {
                            composer.useNode();
                        }
                        ResultUnwrapper.update(setPolicy, composer, rowPolicy);
                        ResultUnwrapper.update(setLocals, composer, rowLocals);
                        ComposeHelpers.setKeyHash(rowHash, composer, setHash, composer);
                        ResultUnwrapper.update(setModifier, composer, rowModifier);
                        // Weight 1 with fill true lets the text column take all row width the icon
                        // button leaves free.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        ColumnPolicy innerPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0);
                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap innerLocals = composer.currentLocals();
                        UiModifier innerModifier = Composables.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCtor);
                        } else {
                            composer.useNode();
                        }
                        ResultUnwrapper.update(setPolicy, composer, innerPolicy);
                        ResultUnwrapper.update(setLocals, composer, innerLocals);
                        ComposeHelpers.setKeyHash(innerHash, composer, setHash, composer);
                        ResultUnwrapper.update(setModifier, composer, innerModifier);
                        String title = report.title;
                        LocalKey typographyKey = TypographyLocals.typography;
                        // Title in the bodyLarge style of the typography taken from the
                        // composition local.
                        TextViews.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyLarge, composer, 0, 0, 131070);
                        // Formats the report's creation time through the composer.
                        String dateText = TimeFormatting.formatTimestamp(report.createdAt, composer);
                        String status = report.status;
                        int statusHash = status.hashCode();
                        int statusRes;
                        // The hashCode checks only narrow the choice, and each one is confirmed
                        // with equals. Any status not exactly "IN_PROGRESS", "RESOLVED" or
                        // "CLOSED" gets the open label. For example, "RESOLVED" maps to
                        // report_status_resolved, while "resolved" or "DRAFT" map to
                        // report_status_open.
                        if (statusHash != -604548089) {
                            if (statusHash != 441297912) {
                                if (statusHash == 1990776172 && status.equals("CLOSED")) {
                                    statusRes = R.string.report_status_closed;
                                } else {
                                    statusRes = R.string.report_status_open;
                                }
                            } else if (status.equals("RESOLVED")) {
                                statusRes = R.string.report_status_resolved;
                            } else {
                                statusRes = R.string.report_status_open;
                            }
                        } else if (status.equals("IN_PROGRESS")) {
                            statusRes = R.string.report_status_in_progress;
                        } else {
                            statusRes = R.string.report_status_open;
                        }
                        // Example: a formatted date followed by " · " and the resolved status
                        // label, shown in bodySmall with the onSurfaceVariant colour.
                        String subtitle = dateText + " · " + UiResources.string(statusRes, composer);
                        TextStyleSpec subtitleStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                        TextViews.text(subtitle, null, ((ColorScheme) composer.consume(ColorLocals.colors)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                        // Closes the weighted text column node.
                        composer.endGroup(true);
                        // The menu action is rebuilt only when the report instance changes. The
                        // StateSource captured as second is bound in when the action is built.
                        boolean reportChanged = composer.changedInstance(report);
                        Object onMenu = composer.rememberedValue();
                        if (reportChanged || onMenu == empty) {
                            onMenu = new ReportActionLambda(report, cached, (byte) 13);
                            composer.updateRememberedValue(onMenu);
                        }
                        // Icon content is remembered under a fixed key and built from the report
                        // with kind 28.
                        Composables.iconButton((ChangeFlow) onMenu, null, false, null, null, ComposableLambdas.remember(-675743324, new ReportIconLambda(report, (byte) 28), composer), composer, 1572864, 62);
                        // Closes the row node.
                        composer.endGroup(true);
                        String reply = report.reply;
                        // A null reply still opens and closes an empty group under its own key, so
                        // the composer can tell the two shapes apart across passes.
                        if (reply == null) {
                            composer.startReplaceGroup(-1084324387);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1084324386);
                            String replyLabel = UiResources.string(R.string.report_reply, composer);
                            TextStyleSpec labelStyle = ((Typography) composer.consume(typographyKey)).labelMedium;
                            // Label and reply text are both indented 16 at the end. The label gets
                            // 8 at the top, separating it from the row above.
                            TextViews.text(replyLabel, MathUtils.paddingSides(baseModifier, 0.0f, 8.0f, 16.0f, 0.0f, 9), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068);
                            TextStyleSpec replyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                            TextViews.text(reply, MathUtils.paddingSides(baseModifier, 0.0f, 0.0f, 16.0f, 0.0f, 11), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, replyStyle, composer, 48, 0, 131068);
                            composer.endGroup(false);
                        }
                        // Closes the outer column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Returns an animated-offset modifier: a derived offset is animated, and the sink
            // turns an offset provider into the modifier returned.
            case 4:
                {
                    ChangeFlow changeFlow = (ChangeFlow) second;
                    SuspendSink sink = (SuspendSink) first;
                    UiModifier modifierArg = (UiModifier) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // No shouldExecute check here, so the body runs every time it is called. The
                    // single replace group is closed just before return.
                    composer.startReplaceGroup(759876635);
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        // Derived state from changeFlow, remembered once and never rebuilt even if
                        // a different changeFlow is passed later.
                        cached = States.derived(changeFlow);
                        composer.updateRememberedValue(cached);
                    }
                    StateHolder holder = (StateHolder) cached;
                    Object rememberedAnim = composer.rememberedValue();
                    // The animatable is created once, starting at the holder's value at that
                    // moment with the shared converter and threshold. Later changes reach it
                    // through the effect, not through re-creation.
                    if (rememberedAnim == empty) {
                        PackedOffset value = (PackedOffset) holder.getValue();
                        long packedValue = value.packed;
                        VectorConverter converter = OffsetAnimation.converter;
                        long threshold = OffsetAnimation.threshold;
                        PackedOffset thresholdOffset = new PackedOffset(threshold);
                        rememberedAnim = new AnimatableValue(value, converter, thresholdOffset, 8);
                        composer.updateRememberedValue(rememberedAnim);
                    }
                    AnimatableValue animatable = (AnimatableValue) rememberedAnim;
                    boolean animChanged = composer.changedInstance(animatable);
                    Object effect = composer.rememberedValue();
                    // The effect body links holder and animatable; it is rebuilt only when the
                    // animatable instance changes.
                    if (animChanged || effect == empty) {
                        effect = new AnimateLambda(holder, animatable, null, (byte) 5);
                        composer.updateRememberedValue(effect);
                    }
                    // Launched with Unit as its key, so the effect starts once when this point
                    // enters composition and is not restarted by later passes.
                    CollectionUtils.launchedEffect((SuspendBody) effect, composer, unit);
                    AnimState animState = animatable.state;
                    boolean stateChanged = composer.changed(animState);
                    Object offsetProvider = composer.rememberedValue();
                    // The offset provider reads the animation state object, so consumers of the
                    // modifier see the running value without rebuilding the modifier.
                    if (stateChanged || offsetProvider == empty) {
                        offsetProvider = new OffsetProviderLambda(animState, (byte) 3);
                        composer.updateRememberedValue(offsetProvider);
                    }
                    // The sink's return value, cast to UiModifier, becomes the result of invoke.
                    UiModifier result = (UiModifier) sink.invoke((ChangeFlow) offsetProvider);
                    composer.endGroup(false);
                    return result;
                }
            // Calendar-link card: status line, optional details and sync counts when active, a web
            // hint, and a link button.
            case 5:
                {
                    CalendarStatus status = (CalendarStatus) second;
                    SuspendSink sink = (SuspendSink) first;
                    VerticalScope column = (VerticalScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        UiModifier padded = MathUtils.paddingAll(modifier, 16.0f);
                        SpacedByAlignment handler = new SpacedByAlignment((byte) 0);
                        // Children are spaced 8 apart; the whole column is padded 16 on every
                        // side.
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(8.0f, true, handler), LayoutConstants.start, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = Composables.materialize(composer, padded);
                        NodeCompanion.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCtor);
                        } else {
                            composer.useNode();
                        }
                        ResultUnwrapper.update(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
                        ResultUnwrapper.update(LayoutConstants.setLocals, composer, locals);
                        Integer boxedHash = hashCode;
                        ResultUnwrapper.update(LayoutConstants.setKeyHash, composer, boxedHash);
                        ResultUnwrapper.applyKeyHash(composer);
                        ResultUnwrapper.update(LayoutConstants.setModifier, composer, materialized);
                        CalendarLinkState invalid = CalendarLinkState.INVALID;
                        CalendarLinkState active = CalendarLinkState.ACTIVE;
                        int groupKey;
                        int textRes;
                        String statusText;
                        // A null status shows the unknown text. ACTIVE shows a check mark and the
                        // name, INVALID shows the invalid text with the name, NOT_CONFIGURED shows
                        // its own text, and every other state shows not linked.
                        if (status == null) {
                            groupKey = 492633350;
                            textRes = R.string.calendar_unknown;
                            statusText = ComposeHelpers.replaceGroupString(composer, groupKey, textRes, composer, false);
                        } else {
                            String name = status.name;
                            CalendarLinkState state = status.state;
                            if (state == active) {
                                composer.startReplaceGroup(492636742);
                                // A null name is passed as "", so the formatted string never
                                // contains the word null.
                                statusText = "✓ " + UiResources.formattedString(R.string.calendar_active, new Object[]{name == null ? "" : name}, composer);
                                composer.endGroup(false);
                            } else if (state == invalid) {
                                composer.startReplaceGroup(492641152);
                                statusText = UiResources.formattedString(R.string.calendar_invalid, new Object[]{name == null ? "" : name}, composer);
                                composer.endGroup(false);
                            } else {
                                if (state == CalendarLinkState.NOT_CONFIGURED) {
                                    groupKey = 492645581;
                                    textRes = R.string.calendar_not_configured;
                                } else {
                                    groupKey = 492648169;
                                    textRes = R.string.calendar_not_linked;
                                }
                                // replaceGroupString takes the group key and resource id chosen
                                // above, so each text variant gets its own group.
                                statusText = ComposeHelpers.replaceGroupString(composer, groupKey, textRes, composer, false);
                            }
                        }
                        TextStyleSpec titleStyle = UiResources.typography(composer).bodyLarge;
                        long color;
                        // Only the INVALID state uses the error colour. A null status compares
                        // textValue, still null here, against INVALID, so it gets onSurface.
                        if ((status != null ? status.state : textValue) == invalid) {
                            composer.startReplaceGroup(492655458);
                            color = UiResources.colors(composer).error;
                        } else {
                            composer.startReplaceGroup(492656646);
                            color = UiResources.colors(composer).onSurface;
                        }
                        // One endGroup closes whichever colour group was opened above.
                        composer.endGroup(false);
                        TextViews.text(statusText, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        // Details and counts appear only for an ACTIVE link; any other state gets
                        // an empty group.
                        if (status != null && status.state == active) {
                            composer.startReplaceGroup(-1907400998);
                            String detail = status.detail;
                            // A null detail opens an empty group; the endGroup below closes either
                            // variant.
                            if (detail == null) {
                                composer.startReplaceGroup(-1907371084);
                            } else {
                                composer.startReplaceGroup(-1907371083);
                                TextStyleSpec bodyStyle = UiResources.typography(composer).bodySmall;
                                TextViews.text(detail, null, UiResources.colors(composer).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            }
                            composer.endGroup(false);
                            // Synced, updated and deleted counts are passed in that order as the
                            // format arguments.
                            String statsText = UiResources.formattedString(R.string.calendar_stats, new Object[]{status.syncedCount, status.updatedCount, status.deletedCount}, composer);
                            TextStyleSpec bodyStyle = UiResources.typography(composer).bodySmall;
                            TextViews.text(statsText, null, UiResources.colors(composer).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            // Closes the group opened for the ACTIVE branch.
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1906959899);
                            composer.endGroup(false);
                        }
                        String hintText = UiResources.string(R.string.calendar_web_hint, composer);
                        TextStyleSpec bodyStyle = UiResources.typography(composer).bodySmall;
                        TextViews.text(hintText, null, UiResources.colors(composer).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // The link action is rebuilt only when the sink changes.
                        boolean sinkChanged = composer.changed(sink);
                        Object cached = composer.rememberedValue();
                        if (sinkChanged || cached == empty) {
                            cached = new LinkCalendarLambda(sink, (byte) 7);
                            composer.updateRememberedValue(cached);
                        }
                        Buttons.outlinedButton((ChangeFlow) cached, Sizing.minHeight(modifier, 48.0f, 0.0f, 2), false, null, null, null, null, Arrangements.linkCalendarContent, composer, 805306416, 508);
                        // Closes the column node opened for the card.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reminder settings: a full-width toggle row and, while reminders are on, a scrollable
            // row of lead-time chips.
            case 6:
                {
                    ReminderSettings settings = (ReminderSettings) second;
                    SuspendSink sink = (SuspendSink) first;
                    VerticalScope column = (VerticalScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    column.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        UiModifier padded = MathUtils.paddingAxes(modifier, 16.0f, 8.0f);
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutConstants.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = Composables.materialize(composer, padded);
                        NodeCompanion.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCtor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                        ResultUnwrapper.update(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = LayoutConstants.setLocals;
                        ResultUnwrapper.update(setLocals, composer, locals);
                        Integer boxedHash = hashCode;
                        NodeSetter setHash = LayoutConstants.setKeyHash;
                        ResultUnwrapper.update(setHash, composer, boxedHash);
                        ResultUnwrapper.applyKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.setModifier;
                        ResultUnwrapper.update(setModifier, composer, materialized);
                        // Fills the full width with a minimum height of 48; the toggle behaviour
                        // is added on top below.
                        UiModifier rowBase = Sizing.minHeight(Sizing.fillWidth(modifier, 1.0f), 48.0f, 0.0f, 2);
                        boolean enabled = settings.enabled;
                        SemanticRole role = new SemanticRole(2);
                        // The toggle action is keyed on both sink and settings, so a new settings
                        // instance yields a new action.
                        boolean changed = composer.changed(sink) | composer.changedInstance(settings);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new ToggleRemindersLambda(sink, settings, (byte) 20);
                            composer.updateRememberedValue(cached);
                        }
                        // The whole row is toggleable with the current enabled value and a role
                        // built with 2, so a tap anywhere on the row runs the remembered action.
                        UiModifier toggleModifier = CollectionUtils.toggleable(rowBase, enabled, false, role, (SuspendSink) cached, 10);
                        VerticalAlignment centerAlign = LayoutConstants.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerAlign, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = Composables.materialize(composer, toggleModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCtor);
                        } else {
                            composer.useNode();
                        }
                        ResultUnwrapper.update(setPolicy, composer, rowPolicy);
                        ResultUnwrapper.update(setLocals, composer, rowLocals);
                        ComposeHelpers.setKeyHash(rowHash, composer, setHash, composer);
                        ResultUnwrapper.update(setModifier, composer, rowModifier);
                        TextViews.text(UiResources.string(R.string.reminders_enabled, composer), new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        // Displays settings.enabled. Clicks are handled by the toggleable row, not
                        // by this control.
                        Switches.toggle(settings.enabled, null, false, null, composer, 48, 124);
                        composer.endGroup(true);
                        // The lead section exists only while enabled. Turning reminders off swaps
                        // it for an empty group under a different key.
                        if (settings.enabled) {
                            composer.startReplaceGroup(-1710327871);
                            String leadLabel = UiResources.string(R.string.reminders_lead, composer);
                            TextStyleSpec labelStyle = ((Typography) composer.consume(TypographyLocals.typography)).labelLarge;
                            TextViews.text(leadLabel, null, ((ColorScheme) composer.consume(ColorLocals.colors)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                            // The chip row scrolls horizontally with its own remembered scroll
                            // state and has 8 of vertical padding.
                            UiModifier chipsModifier = MathUtils.paddingAxesMasked(Scrolling.horizontalScroll(Scrolling.rememberScrollState(composer)), 0.0f, 8.0f, 1);
                            SpacedByAlignment handler = new SpacedByAlignment((byte) 0);
                            RowPolicy chipsPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0f, true, handler), LayoutConstants.top, composer, 6);
                            int chipsHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap chipsLocals = composer.currentLocals();
                            UiModifier chipsMaterialized = Composables.materialize(composer, chipsModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeCtor);
                            } else {
                                composer.useNode();
                            }
                            ResultUnwrapper.update(setPolicy, composer, chipsPolicy);
                            ResultUnwrapper.update(setLocals, composer, chipsLocals);
                            ComposeHelpers.setKeyHash(chipsHash, composer, setHash, composer);
                            ResultUnwrapper.update(setModifier, composer, chipsMaterialized);
                            composer.startReplaceGroup(-59485885);
                            // Fixed lead options in minutes: 0, 5, 15, 30 and 60.
                            Iterator iterator = CollectionUtils.listOf(new Integer[]{0, 5, 15, 30, 60}).iterator();
                            while (iterator.hasNext()) {
                                int minutes = ((Number) iterator.next()).intValue();
                                // Exactly the chip equal to leadMinutes is selected. A value
                                // outside the list, such as 10, leaves no chip selected.
                                boolean selected = settings.leadMinutes == minutes;
                                // Each chip's select action is keyed on sink, settings and its own
                                // minute value, so the five actions are cached separately.
                                boolean chipChanged = composer.changed(sink) | composer.changedInstance(settings) | composer.changedInt(minutes);
                                Object onSelect = composer.rememberedValue();
                                if (chipChanged || onSelect == empty) {
                                    onSelect = new LeadSelectLambda(sink, settings, minutes);
                                    composer.updateRememberedValue(onSelect);
                                }
                                Chips.filterChip(selected, (ChangeFlow) onSelect, ComposableLambdas.remember(1341798282, new LeadLabelLambda(minutes, (byte) 1), composer), null, false, null, null, null, null, null, composer, 384, 4088);
                            }
                            // Closes the loop group, then the chip row node, then the enabled-only
                            // replace group, in that order.
                            composer.endGroup(false);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1709373598);
                            composer.endGroup(false);
                        }
                        // Closes the column node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cart header row: a weighted title with the list size and a text button that uses
            // changeFlow as its click.
            case 7:
                {
                    ArrayList list = (ArrayList) first;
                    ChangeFlow changeFlow = (ChangeFlow) second;
                    ListItemScope scope = (ListItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        VerticalAlignment bottomAlign = LayoutConstants.bottom;
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, bottomAlign, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = Composables.materialize(composer, modifier);
                        NodeCompanion.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCtor);
                        } else {
                            composer.useNode();
                        }
                        ResultUnwrapper.update(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
                        ResultUnwrapper.update(LayoutConstants.setLocals, composer, locals);
                        Integer boxedHash = hashCode;
                        ResultUnwrapper.update(LayoutConstants.setKeyHash, composer, boxedHash);
                        ResultUnwrapper.applyKeyHash(composer);
                        ResultUnwrapper.update(LayoutConstants.setModifier, composer, materialized);
                        // The title takes the list's current size as its format argument, for
                        // example 3 items gives "in cart" text with 3.
                        Scrolling.sectionTitle(UiResources.formattedString(R.string.shopping_in_cart, new Object[]{list.size()}, composer), new WeightModifier(1.0f, true), null, composer, 0, 4);
                        Buttons.textButton(changeFlow, Sizing.minHeight(modifier, 48.0f, 0.0f, 2), false, null, null, null, Buttons.cartButtonContent, composer, 805306416, 508);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Sets a font span: the span style's family, weight, style and synthesis are resolved
            // to a Typeface and applied to the range from start to end.
            case 8:
                {
                    Spannable spannable = (Spannable) first;
                    AnnotatedTextHolder holder = (AnnotatedTextHolder) second;
                    FontSpanStyle spanStyle = (FontSpanStyle) scopeArg;
                    int start = (Integer) composerArg;
                    int end = (Integer) flagsArg;
                    FontFamilySpec family = spanStyle.fontFamily;
                    TextWeight weight = spanStyle.fontWeight;
                    // A missing weight becomes normal and a missing style becomes 0.
                    TextWeight resolvedWeight = weight == null ? TextWeight.normal : weight;
                    FontStyleValue style = spanStyle.fontStyle;
                    int styleValue = style != null ? style.value : 0;
                    FontSynthesisValue synthesis = spanStyle.fontSynthesis;
                    // A missing synthesis falls back to 65535.
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    TextLayoutState layoutState = (TextLayoutState) holder.owner;
                    // The resolver comes from the text layout state held by the holder.
                    ResolvedFont font = ((FontResolver) layoutState.fontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // Otherwise a new TypefaceState is chained to the previous one, stored back on
                    // the layout state, and its value becomes the typeface.
                    if (!(font instanceof ResolvedFont)) {
                        TypefaceState previous = layoutState.typefaceState;
                        Object resolvedValue = (layoutState.typefaceState = new TypefaceState(font, previous)).value;
                        resolvedValue.getClass();
                        typeface = (Typeface) resolvedValue;
                    } else {
                        Object resolvedValue = font.typeface;
                        // getClass() throws NullPointerException if the resolved typeface is null,
                        // before the cast.
                        resolvedValue.getClass();
                        typeface = (Typeface) resolvedValue;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the range does not take the font.
                    spannable.setSpan(new FontSpan(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
            // Top-bar action: a save icon button that uses changeFlow as its click.
            case 9:
                {
                    EditorState update = (EditorState) first;
                    ChangeFlow changeFlow = (ChangeFlow) second;
                    HorizontalScope row = (HorizontalScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    row.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // The button shows only when there are unsaved changes and no save is
                        // running; in any other case an empty group is emitted.
                        if (update.hasChanges() && !update.isSaving()) {
                            composer.startReplaceGroup(-2141491458);
                            Composables.iconButton(changeFlow, null, false, null, null, IconContents.saveContent, composer, 1572864, 62);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2141285804);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Due-date label for a task draft row.
            case 10:
                {
                    TaskDraft draft = (TaskDraft) first;
                    Locale locale = (Locale) second;
                    HorizontalScope row = (HorizontalScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    row.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        LocalDate dueDate = draft.dueDate;
                        // When a due date exists it is formatted for the locale relative to today,
                        // and both locals are set.
                        if (dueDate != null) {
                            text = ValueEquality.formatShortDate(dueDate, locale, LocalDate.now());
                            textValue = text;
                        }
                        // With no due date the generic field_date label is used. The formatted
                        // branch still emits an empty group, so both shapes carry a group.
                        if (textValue == null) {
                            text = ComposeHelpers.replaceGroupString(composer, 704693467, R.string.field_date, composer, false);
                            textValue = text;
                        } else {
                            composer.startReplaceGroup(704692041);
                            composer.endGroup(false);
                        }
                        TextViews.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Returns a pointer-input modifier that drives gesture handling for the target and
            // reports through the latest callback.
            case 11:
                {
                    GestureCallback callback = (GestureCallback) first;
                    GestureTarget target = (GestureTarget) second;
                    UiModifier modifierArg = (UiModifier) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Runs on every call, like kind 4; the replace group is closed just before
                    // return.
                    composer.startReplaceGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // A coroutine scope remembered once and handed to the input handler.
                        rememberedScope = CollectionUtils.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    TaskScope coroutineScope = (TaskScope) rememberedScope;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        // Mutable state starting at null, remembered once and shared by the
                        // clearing effect and the input handler.
                        rememberedState = StateFactory.mutableState(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    StateSource activeState = (StateSource) rememberedState;
                    // The callback is wrapped in state, and the handler receives that state rather
                    // than the raw callback.
                    StateSource callbackState = StateFactory.rememberUpdated(callback, composer);
                    boolean targetChanged = composer.changed(target);
                    Object effect = composer.rememberedValue();
                    if (targetChanged || effect == empty) {
                        effect = new ClearStateLambda(activeState, target, (byte) 2);
                        composer.updateRememberedValue(effect);
                    }
                    // Disposable effect keyed on target; its body, built from the shared state and
                    // target, is rebuilt when target changes.
                    CollectionUtils.disposableEffect(target, (SuspendSink) effect, composer);
                    // The handler is rebuilt when the scope instance, the target or the callback
                    // state changes.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changed(target) | composer.changed(callbackState);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == empty) {
                        handler = new GestureInputHandler(coroutineScope, activeState, target, callbackState);
                        composer.updateRememberedValue(handler);
                    }
                    // pointerInput is applied to the empty base modifier with target as its key.
                    // The modifier passed in as the first argument is not part of the chain.
                    UiModifier result = PointerInputs.pointerInput(modifier, target, (PointerInputEventHandler) handler);
                    composer.endGroup(false);
                    return result;
                }
            // Clickable line showing how many items are unscheduled.
            case 12:
                {
                    AgendaSummary summary = (AgendaSummary) first;
                    ChangeFlow changeFlow = (ChangeFlow) second;
                    ListItemScope scope = (ListItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        Object[] args = new Object[1];
                        int count = summary.unscheduledCount;
                        args[0] = count;
                        // Plural form and format argument both come from unscheduledCount, for
                        // example 1 picks the singular form and 4 the plural form with 4.
                        String label = UiResources.pluralString(R.plurals.unscheduled_count, count, args, composer);
                        TextStyleSpec labelStyle = ((Typography) composer.consume(TypographyLocals.typography)).bodyMedium;
                        long color = ((ColorScheme) composer.consume(ColorLocals.colors)).primary;
                        // Full width, minimum height 48, clickable through changeFlow, with 14 of
                        // vertical padding outside the click area; text uses the primary colour.
                        TextViews.text(label, MathUtils.paddingAxesMasked(AwaitSuspend.clickable(Sizing.minHeight(Sizing.fillWidth(modifier, 1.0f), 48.0f, 0.0f, 2), false, null, changeFlow, 15), 0.0f, 14.0f, 1), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Item card built by mapping the schedule's items and filter against the loaded task
            // list.
            case 13:
                {
                    ScheduleInfo info = (ScheduleInfo) first;
                    TaskListResult result = (TaskListResult) second;
                    ListItemScope scope = (ListItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        IconContents.itemCard(ItemMapper.map(info.items, info.filter, result.tasks), composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Widget "more" line for any kind outside 0 to 13.
            default:
                {
                    Context context = (Context) first;
                    ArrayList list = (ArrayList) second;
                    WidgetScope widgetScope = (WidgetScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedBits = (Integer) flagsArg;
                    widgetScope.getClass();
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Counts entries beyond the first twelve and uses that count for both the
                        // plural form and the argument. For example, 15 entries gives 3.
                        String quantityString = context.getResources().getQuantityString(R.plurals.widget_more, list.size() - 12, Integer.valueOf(list.size() - 12));
                        quantityString.getClass();
                        SharedContent.widgetText(quantityString, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
