/*
 * Composable lambda with six variants chosen by id, each casting the four captured objects and the
 * three call arguments to its own types. Case 0 sets up a prefetch-aware subcompose layout, case 1
 * renders a label after rejecting blank text, case 2 lays out one filter chip per weekday, case 3
 * builds a padded column of report options, case 4 returns a cursor-drawing modifier, and any
 * other id renders a week widget. Every variant reuses work through the composer's remembered
 * slots: a slot equal to the empty marker, or a true change check, leads to building and storing a
 * new object. Replace groups are opened and closed in matched pairs on every branch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.tandem.foyer.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the variant in invoke; ids 0 to 4 have their own case and any other value falls to
     * the week widget.
     */
    public final byte id;
    /**
     * The four captured values; their meaning and required type depend on id, so each constructor
     * must store them in the positions that the matching case casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds variant 1: label provider, label host, chip content and click handler land in first
     * through fourth, as case 1 expects.
     */
    public ComposeLambda(SuspendBody labelProvider, LabelHost labelHost, Function3<Object, Object, Object, Object> content, ChangeFlow onClick) {
        id = 1;
        this.first = labelProvider;
        this.second = labelHost;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Dispatches on id; most variants return Unit, while case 4 returns a modifier. The Integer
     * third argument carries change flags for cases 1, 2, 3 and the default; cases 0 and 4 only
     * cast it and throw on null.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte id = this.id;
        // Marks a changed scope in case 1; an unchanged scope gets 2 instead.
        int changedFlag = 4;
        // Base modifier for cases 2 and 3; when case 4 draws no cursor it returns this instance
        // rather than its base argument.
        UiModifier modifier = ModifierFactory.INSTANCE;
        // Filled only in case 0, from the view tag or a newly made view scheduler.
        PrefetchScheduling scheduler = null;
        kotlin.Unit unit = Unit.INSTANCE;
        // Compared against each remembered slot; a match means nothing is stored there yet, so the
        // case builds the value.
        EmptyMarker empty = EmptyState.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    // Case 0 captures a nullable prefetch state, the layout modifier, the measure
                    // policy and the item provider state; the call supplies a saveable holder and
                    // the composer.
                    PrefetchStateHolder prefetchState = (PrefetchStateHolder) first;
                    UiModifier layoutModifier = (UiModifier) second;
                    LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) third;
                    ValueState itemProvider = (ValueState) fourth;
                    SaveableHolder saveableHolder = (SaveableHolder) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // No change keys guard this slot, so the factory is built once with the first
                    // saveableHolder and providerLambda, and later holders do not replace it.
                    Object factorySlot = composer.rememberedValue();
                    if (factorySlot == empty) {
                        StateLambda providerLambda = new StateLambda(itemProvider, (byte) 12);
                        factorySlot = new ItemContentFactory(saveableHolder, providerLambda);
                        composer.updateRememberedValue(factorySlot);
                    }
                    ItemContentFactory contentFactory = (ItemContentFactory) factorySlot;
                    // Must follow the factory slot because the reuse policy takes contentFactory;
                    // the subcompose state is likewise built only once.
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == empty) {
                        ReusePolicy reusePolicy = new ReusePolicy();
                        reusePolicy.factory = contentFactory;
                        reusePolicy.slotSet = new ObjectSetImpl();
                        stateSlot = new SubcomposeStateHolder(reusePolicy);
                        composer.updateRememberedValue(stateSlot);
                    }
                    SubcomposeStateHolder subcomposeState = (SubcomposeStateHolder) stateSlot;
                    // With prefetch state present, a scheduler and a disposable effect are set up
                    // inside an outer replace group.
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduling prefetchScheduler;
                        // Robolectric runs get a scheduler that is not bound to a view
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object schedulerSlot = composer.rememberedValue();
                            if (schedulerSlot == empty) {
                                schedulerSlot = new TestPrefetchScheduler();
                                composer.updateRememberedValue(schedulerSlot);
                            }
                            prefetchScheduler = (TestPrefetchScheduler) schedulerSlot;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object schedulerSlot = composer.rememberedValue();
                            // A different view or an empty slot forces a tag lookup; otherwise the
                            // remembered scheduler is reused without reading the tag.
                            if (viewChanged || schedulerSlot == empty) {
                                // One scheduler per view, cached in the view's tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // A tag that is not a PrefetchScheduling is ignored and
                                // overwritten, so after this block the view's tag holds the
                                // scheduler in use.
                                if (tag instanceof PrefetchScheduling) {
                                    scheduler = (PrefetchScheduling) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                schedulerSlot = scheduler;
                                composer.updateRememberedValue(schedulerSlot);
                            }
                            prefetchScheduler = (PrefetchScheduling) schedulerSlot;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        Object[] keys = {prefetchState, contentFactory, subcomposeState, prefetchScheduler};
                        // prefetchState is compared with changed while the other three use
                        // changedInstance; any true result rebuilds the effect lambda below.
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                                | composer.changedInstance(subcomposeState) | composer.changedInstance(prefetchScheduler);
                        Object effectSlot = composer.rememberedValue();
                        if (keysChanged || effectSlot == empty) {
                            QuadLambda effectLambda = new QuadLambda(prefetchState, contentFactory, subcomposeState,
                                    prefetchScheduler, (byte) 5);
                            composer.updateRememberedValue(effectLambda);
                            effectSlot = effectLambda;
                        }
                        SuspendSink effect = (SuspendSink) effectSlot;
                        // The same four keys are checked again, plus their count through
                        // changedInt(4), to decide whether a new DisposableEffectImpl wrapping the
                        // effect is stored.
                        Object[] effectKeys = Arrays.copyOf(keys, 4);
                        boolean effectKeysChanged = composer.changedInt(effectKeys.length);
                        for (Object key : effectKeys) {
                            effectKeysChanged |= composer.changed(key);
                        }
                        Object disposableSlot = composer.rememberedValue();
                        if (effectKeysChanged || disposableSlot == empty) {
                            composer.updateRememberedValue(new DisposableEffectImpl(effect));
                        }
                        // Closes the outer group of the prefetch branch; the scheduler groups were
                        // already closed above.
                        composer.endGroup(false);
                    } else {
                        // Empty group when prefetchState is null, so both paths occupy one group
                        // before the code that follows.
                        composer.startReplaceGroup(1744076749);
                        composer.endGroup(false);
                    }
                    // The prefetch element is chained after the caller's modifier only when
                    // prefetchState exists; otherwise layoutModifier passes through unchanged.
                    if (prefetchState != null) {
                        UiModifier withPrefetch = layoutModifier.then(new PrefetchModifierElement(prefetchState));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    // The non-short-circuit | makes both changed calls run on every pass, as in
                    // the other change checks of this class.
                    boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                    Object measureSlot = composer.rememberedValue();
                    if (policyChanged || measureSlot == empty) {
                        measureSlot = new PairLambda(contentFactory, measurePolicy, (byte) 16);
                        composer.updateRememberedValue(measureSlot);
                    }
                    // The remembered PairLambda of factory and policy serves as the measure block
                    // of the subcompose layout.
                    LayoutModifiers.subcomposeLayout(subcomposeState, layoutModifier, (SuspendBody) measureSlot, composer, 8);
                    return unit;
                }
            case 1:
                {
                    // Case 1 renders a label slot for the given scope after rejecting a blank
                    // label.
                    SuspendBody labelProvider = (SuspendBody) first;
                    LabelHost labelHost = (LabelHost) second;
                    Function3<Object, Object, Object, Object> content = (Function3) third;
                    ChangeFlow onClick = (ChangeFlow) fourth;
                    LabelScope scope = (LabelScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // When neither bit 1 nor bit 2 of flags is set, the scope's change status is
                    // folded in: changed adds 4, unchanged adds 2. For flags 0 and a changed
                    // scope, flags becomes 4.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : changedFlag;
                    }
                    // Trace: flags 2 masked with 0x13 is 2, which differs from 18, so the second
                    // argument is true; flags 18 masks to 18, gives false, and the composer skips
                    // to the group end.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        String label = (String) labelProvider.invoke(composer, 0);
                        // Blank text goes to Errors.illegalArgument before rendering is attempted.
                        if (StringChecks.isBlank(label)) {
                            Errors.illegalArgument("Label must not be blank");
                        }
                        // labelHost must be non-null here, or this throws NullPointerException.
                        labelHost.getClass();
                        // flags << 9 & 0x1c00 moves flag bits 1 to 3 into bits 10 to 12; flags 4
                        // becomes 0x800.
                        ComposeNodes.labelSlot.render(label, Boolean.TRUE, scope, content, onClick, composer,
                                flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 lays out one filter chip per weekday in WeekDays.ORDERED order,
                    // marked by whether the day is in selectedDays, with the full localized day
                    // name as semantics.
                    Set selectedDays = (Set) first;
                    Locale locale = (Locale) second;
                    SuspendSink onChange = (SuspendSink) third;
                    DaySelectionHandler selectionHandler = (DaySelectionHandler) fourth;
                    FlowLayoutScope scope = (FlowLayoutScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Slots are read in sequence with no per-day key, so each day's remembered
                        // values depend on its position in this iteration.
                        for (DayOfWeek week : (Iterable<DayOfWeek>) WeekDays.ORDERED) {
                            boolean contains = selectedDays.contains(week);
                            String displayName = week.getDisplayName(TextStyle.FULL, locale);
                            // The toggle handler is rebuilt when the membership flag, the set
                            // instance, the day, the callback or the handler changes.
                            boolean toggleChanged = composer.changedBoolean(contains) | composer.changedInstance(selectedDays)
                                    | composer.changedInt(week.ordinal()) | composer.changed(onChange)
                                    | composer.changedInstance(selectionHandler);
                            Object toggleSlot = composer.rememberedValue();
                            if (toggleChanged || toggleSlot == empty) {
                                DayToggleLambda toggle = new DayToggleLambda(contains, selectedDays, week, onChange,
                                        selectionHandler);
                                composer.updateRememberedValue(toggle);
                                toggleSlot = toggle;
                            }
                            ChangeFlow onToggle = (ChangeFlow) toggleSlot;
                            ComposableBlock label = ComposableLambdas.rememberLambda(1950628992,
                                    new PairLambda(week, locale, (byte) 22), composer);
                            // The semantics lambda follows the display name, so a locale that
                            // renames the day rebuilds it.
                            boolean nameChanged = composer.changed(displayName);
                            Object semanticsSlot = composer.rememberedValue();
                            if (nameChanged || semanticsSlot == empty) {
                                semanticsSlot = new StringLambda(displayName, (byte) 27);
                                composer.updateRememberedValue(semanticsSlot);
                            }
                            // The chip receives the membership flag, the remembered toggle, the
                            // label lambda and the shared base modifier carrying the day name as
                            // semantics.
                            Chips.filterChip(contains, onToggle, label,
                                    SemanticsModifiers.semantics(modifier, false, (SuspendSink) semanticsSlot), false, null,
                                    null, null, null, null, composer, 384, 4080);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // The id-3 constructor stores includeDiagnostics in fourth and the other
                    // states in first to third, which these casts mirror.
                    ValueState includeDiagnostics = (ValueState) fourth;
                    ValueState showDetails = (ValueState) first;
                    ValueState includeContact = (ValueState) second;
                    ObservedState uiState = (ObservedState) third;
                    ReportColumnScope scope = (ReportColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A column padded by 12 units with 8-unit spacing between children holds
                        // the option rows.
                        UiModifier padded = PaddingModifiers.padding(modifier, 12.0F);
                        AlignmentLambda alignment = new AlignmentLambda((byte) 0);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(
                                new SpacedArrangement(8.0F, true, alignment), UiConstants.START, composer, 6);
                        // The node's key hash is the Long.hashCode of the composer's compound key
                        // hash.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = ComposeNodes.materializeModifier(composer, padded);
                        ComposeUiNodes.COMPANION.getClass();
                        // Creates the layout node on first insertion or reuses the existing one,
                        // then applies measure policy, locals, key hash and modifier;
                        // endGroup(true) at the end of this case closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.setValue(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeOps.setValue(UiConstants.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        ComposeOps.setValue(UiConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        ComposeOps.updateNode(composer);
                        ComposeOps.setValue(UiConstants.SET_MODIFIER, composer, materialized);
                        // Each toggle row reads its state's current value and gets a remembered
                        // StateToggleLambda that is rebuilt only when the state object changes.
                        boolean diagnosticsChecked = (Boolean) includeDiagnostics.getValue();
                        boolean diagnosticsChanged = composer.changed(includeDiagnostics);
                        Object diagnosticsSlot = composer.rememberedValue();
                        if (diagnosticsChanged || diagnosticsSlot == empty) {
                            diagnosticsSlot = new StateToggleLambda(includeDiagnostics, (byte) 12);
                            composer.updateRememberedValue(diagnosticsSlot);
                        }
                        ReportOptions.toggleRow(diagnosticsChecked, (SuspendSink) diagnosticsSlot,
                                ResourceStrings.stringResource(R.string.report_diagnostics, composer),
                                ResourceStrings.stringResource(R.string.report_diagnostics_hint, composer), composer, 0);
                        boolean detailsChanged = composer.changed(showDetails);
                        Object detailsSlot = composer.rememberedValue();
                        if (detailsChanged || detailsSlot == empty) {
                            detailsSlot = new StateLambda(showDetails, (byte) 21);
                            composer.updateRememberedValue(detailsSlot);
                        }
                        UiKit.textButton((ChangeFlow) detailsSlot, null, false, null, null, null,
                                ComposableLambdas.rememberLambda(487789337, new ExpandLabelLambda(showDetails, (byte) 2),
                                        composer),
                                composer, 805306368, 510);
                        DiagnosticsInfo diagnostics = ((ReportUiState) uiState.getValue()).diagnostics;
                        // The preview appears only when details are shown and the UI state carries
                        // diagnostics; either branch opens one group so the endGroup below stays
                        // balanced.
                        if ((Boolean) showDetails.getValue() && diagnostics != null) {
                            composer.startReplaceGroup(464971086);
                            ReportOptions.diagnosticsPreview(diagnostics, composer, 0);
                        } else {
                            composer.startReplaceGroup(1529219078);
                        }
                        composer.endGroup(false);
                        boolean contactChecked = (Boolean) includeContact.getValue();
                        boolean contactChanged = composer.changed(includeContact);
                        Object contactSlot = composer.rememberedValue();
                        if (contactChanged || contactSlot == empty) {
                            contactSlot = new StateToggleLambda(includeContact, (byte) 13);
                            composer.updateRememberedValue(contactSlot);
                        }
                        ReportOptions.toggleRow(contactChecked, (SuspendSink) contactSlot,
                                ResourceStrings.stringResource(R.string.report_contact, composer),
                                ResourceStrings.stringResource(R.string.report_contact_hint, composer), composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 decorates the base modifier with a blinking cursor draw when its
                    // conditions hold; the group opened below is closed just before returning.
                    CursorBrush brush = (CursorBrush) first;
                    FieldFocusState focusState = (FieldFocusState) second;
                    CursorFieldValue textValue = (CursorFieldValue) third;
                    OffsetTranslator offsetTranslator = (OffsetTranslator) fourth;
                    UiModifier base = (UiModifier) arg0;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    composer.startReplaceGroup(-84507373);
                    boolean blinkEnabled = (Boolean) composer.consume(TextLocals.CURSOR_BLINK);
                    boolean blinkChanged = composer.changedBoolean(blinkEnabled);
                    Object blinkSlot = composer.rememberedValue();
                    // A change in the cursor-blink setting replaces the blink state object, which
                    // in turn makes the effect and draw checks below report a change.
                    if (blinkChanged || blinkSlot == empty) {
                        blinkSlot = new CursorBlinkState(blinkEnabled);
                        composer.updateRememberedValue(blinkSlot);
                    }
                    CursorBlinkState blinkState = (CursorBlinkState) blinkSlot;
                    // A brush whose colorValue equals 16L counts as colorless, and that alone
                    // keeps the cursor from being drawn.
                    boolean hasColor = brush.colorValue != 16L;
                    // The cursor is drawn only in a focused window and field with a collapsed selection
                    if (((WindowInfoImpl) (WindowInfoSource) composer.consume(TextLocals.WINDOW_INFO)).isWindowFocused()
                            && focusState.hasFocus() && TextRangeValue.isCollapsed(textValue.selection) && hasColor) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedText text = textValue.text;
                        long selection = textValue.selection;
                        TextRangeValue range = new TextRangeValue(selection);
                        boolean blinkStateChanged = composer.changedInstance(blinkState);
                        Object effectSlot = composer.rememberedValue();
                        if (blinkStateChanged || effectSlot == empty) {
                            effectSlot = new CoroutineLambda(blinkState, null, (byte) 23);
                            composer.updateRememberedValue(effectSlot);
                        }
                        // The blink coroutine effect takes the text and the selection range as its
                        // keys; its body is rebuilt only when the blink state instance changes.
                        CommonOps.launchedEffect(text, range, (SuspendBody) effectSlot, composer);
                        // The draw lambda captures all five inputs and is rebuilt when any of them
                        // changes.
                        boolean drawChanged = composer.changedInstance(blinkState) | composer.changedInstance(offsetTranslator)
                                | composer.changed(textValue) | composer.changedInstance(focusState) | composer.changed(brush);
                        Object drawSlot = composer.rememberedValue();
                        if (drawChanged || drawSlot == empty) {
                            QuintLambda draw = new QuintLambda(blinkState, offsetTranslator, textValue, focusState, brush,
                                    (byte) 8);
                            composer.updateRememberedValue(draw);
                            drawSlot = draw;
                        }
                        // The cursor drawing is attached to base, and this result replaces the
                        // default modifier as the return value.
                        modifier = LayoutModifiers.drawWithContent(base, (SuspendSink) drawSlot);
                        composer.endGroup(false);
                    } else {
                        // Empty group when the cursor is hidden, so both branches keep one group
                        // inside the outer one.
                        composer.startReplaceGroup(-705473241);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    return modifier;
                }
            default:
                {
                    // Default id: the week widget shows a title and a spacer, then a signed-out
                    // message, an empty message or a lazy list of day headers and events.
                    Context context = (Context) first;
                    WidgetTheme theme = (WidgetTheme) second;
                    WeekWidgetState state = (WeekWidgetState) third;
                    Locale locale = (Locale) fourth;
                    WidgetColumnScope scope = (WidgetColumnScope) arg0;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String title = context.getString(R.string.widget_week_name);
                        title.getClass();
                        // The title uses the theme's on-surface color at 17 sp with a TextWeight.
                        ColorProviderRef color = theme.onSurface;
                        long fontSize = TextUnits.sp(17);
                        TextUnitValue size = new TextUnitValue(fontSize);
                        TextWeight weight = new TextWeight();
                        WidgetTextStyle style = new WidgetTextStyle(color, size, weight, null, 120);
                        // The title carries an action modifier built from an empty action list.
                        ModifierActionList actions = ArrayLists.mutableListOf(Arrays.copyOf(new WidgetAction[0], 0));
                        ActionModifier actionModifier = new ActionModifier(actions);
                        WidgetModifier widgetModifier = WidgetModifier.INSTANCE;
                        WidgetTexts.text(title, UiKit.then(widgetModifier, actionModifier), style, 0, composer, 0, 8);
                        CoreElements.spacer(BarsController.height(widgetModifier, 6.0F), composer, 0);
                        // Flattening example: days [(d1, [e1, e2]), (d2, [])] give [header d1, e1,
                        // e2, header d2]; a day with no events still adds its header, so items is
                        // empty only when days is empty.
                        Iterable days = state.days;
                        ArrayList items = new ArrayList<>();
                        // Each day contributes a header followed by its events
                        for (ValuePair day : (Iterable<ValuePair>) days) {
                            LocalDate date = (LocalDate) day.first;
                            Iterable events = (List) day.second;
                            List header = CommonOps.listOfSingle(new DayHeaderItem(date));
                            // sizeOrDefault supplies the initial capacity of the event list,
                            // falling back to 10.
                            int capacity = CommonOps.sizeOrDefault(events, 10);
                            ArrayList eventItems = new ArrayList<>(capacity);
                            for (WeekEvent event : (Iterable<WeekEvent>) events) {
                                eventItems.add(new EventItem(event));
                            }
                            CollectionAppender.addAllTo(ListJoiner.plus(header, eventItems), items);
                        }
                        // Signed-out status is checked first, so a signed-out state shows its
                        // message even when items exist.
                        if (!state.signedIn) {
                            composer.startReplaceGroup(1045298338);
                            String message = context.getString(R.string.widget_signed_out);
                            message.getClass();
                            WidgetMessages.message(message, composer, 0);
                            composer.endGroup(false);
                        } else if (items.isEmpty()) {
                            composer.startReplaceGroup(1045301058);
                            String message = context.getString(R.string.widget_week_empty);
                            message.getClass();
                            WidgetMessages.message(message, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1045304250);
                            // items is a new list on each pass; the remembered list content is
                            // rebuilt when changedInstance reports it, or any of the other four
                            // inputs, as changed.
                            boolean listChanged = composer.changedInstance(items) | composer.changedInstance(state)
                                    | composer.changed(locale) | composer.changedInstance(context)
                                    | composer.changedInstance(theme);
                            Object listSlot = composer.rememberedValue();
                            if (listChanged || listSlot == empty) {
                                QuintLambda listContent = new QuintLambda(items, state, locale, context, theme, (byte) 9);
                                composer.updateRememberedValue(listContent);
                                listSlot = listContent;
                            }
                            ComposeOps.lazyColumn(null, (SuspendSink) listSlot, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 3 with a reordered layout: includeDiagnostics goes to fourth, and
     * showDetails, includeContact and uiState to first, second and third, matching case 3's casts.
     */
    public ComposeLambda(ValueState includeDiagnostics, ValueState showDetails, ValueState includeContact, ObservedState uiState) {
        id = 3;
        this.fourth = includeDiagnostics;
        this.first = showDetails;
        this.second = includeContact;
        this.third = uiState;
    }

    /**
     * General constructor; the four objects must match the casts of the case selected by id,
     * otherwise invoke fails with ClassCastException.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
