/*
 * Packs twenty-nine small callbacks into one class: each instance holds a kind byte and two
 * captured values, and invoke switches on kind, casts the captured values and its two arguments to
 * the types that branch expects, and runs that branch. Most branches are composable bodies that
 * take a Composer and a changed-flags int and either emit UI or skip their group. Others filter
 * and forward a list update, launch a coroutine, clear composition slots, measure a lazy layout or
 * record a layer draw. The only instance state is the three final fields, set once by a
 * constructor. Callers must pair each kind with captured values and arguments of matching types,
 * since any mismatch fails with a ClassCastException at the cast.
 */
package unnamed;

import app.tandem.foyer.R;

import kotlinx.coroutines.CoroutineScope;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Every branch returns Unit.INSTANCE except kind 16, which returns the result of the measure
 * policy, so callers of invoke must not assume a Unit result.
 */
public final class ComposeBodyLambda implements SuspendBody {
    /**
     * Selects the switch branch in invoke: values 0 to 27 have their own case, and any other value
     * falls through to the default query-clear button.
     */
    public final byte kind;
    /**
     * Captured value whose type depends on kind, for example a SuspendSink for kinds 0 and 4 but a
     * CoroutineScope for kind 2.
     */
    public final Object primary;
    /**
     * Second captured value, again typed per kind; several branches use it as the key or model
     * passed on to a content call.
     */
    public final Object secondary;

    /**
     * Always builds a kind 4 instance, so primary must be the sink and secondary the modifier that
     * case 4 hands to SectionViews.section.
     */
    public ComposeBodyLambda(int flags, SuspendSink primary, UiModifier secondary) {
        kind = 4;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        byte kind = this.kind;
        // Base modifier for branches that build their own modifier chain (kinds 3 and 26).
        UiModifier modifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns when a slot has no stored value yet; comparing
        // against it tells a first composition apart from a later one.
        EmptySlot empty = ComposerDefaults.EMPTY;
        kotlin.Unit unit = Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        // Each kind is a separate composable body or callback sharing this class
        switch (kind) {
            case 0:
                {
                    // Formatter maps the absence's subject to the text inserted into the removal
                    // string resource.
                    SuspendSink formatter = (SuspendSink) primary;
                    AbsenceItem absence = (AbsenceItem) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    // The low flag bits decide execution: for changed = 2, (2 & 3) == 2 and
                    // changed & 1 == 0 are passed, and when shouldExecute returns false the group
                    // is skipped as a whole.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The icon's description is the absence_remove string formatted with one
                        // argument, the subject as converted by the formatter.
                        IconViews.icon(AppIcons.removeIcon(), StringResources.stringResource(R.string.absence_remove,
                                new Object[]{formatter.invoke(absence.subject)}, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ItemFilter filter = (ItemFilter) primary;
                    ItemAdapter adapter = (ItemAdapter) secondary;
                    int index = (Integer) arg;
                    IndexedItem item = (IndexedItem) arg2;
                    // Items whose key is in the filter's excluded set are dropped entirely:
                    // neither the adapter nor the changes flow hears of them.
                    if (!filter.excluded.contains(item.key)) {
                        adapter.updateItem(index, item);
                        // tryEmit does not suspend, so the change signal is sent without waiting;
                        // it goes out only after updateItem has applied the item.
                        adapter.changes.tryEmit(unit);
                    }
                    return unit;
                }
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) primary;
                    AppContainer container = (AppContainer) secondary;
                    ShoppingItemEntity item = (ShoppingItemEntity) arg;
                    // The item and the new aisle arrive as the two invoke arguments, while scope
                    // and container are captured.
                    String aisle = (String) arg2;
                    // Fire-and-forget: the launched block outlives this call, so invoke returns
                    // before the aisle change finishes.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(container, item, aisle, null, (byte) 9));
                    return unit;
                }
            case 3:
                {
                    ScheduleItem item = (ScheduleItem) primary;
                    Locale locale = (Locale) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = item.source.label;
                        LocalDate date = item.date;
                        // listOfNotNull drops missing parts, so a label with a null date renders
                        // as the label alone with no arrow, and both present give label, arrow,
                        // formatted date.
                        String text = CollectionUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{label,
                                date != null ? DateFormats.formatDate(date, locale) : null}), " \u2192 ",
                                null, null, null, 62);
                        // Style and colour come from the composition locals, so the text follows
                        // the current typography and colour scheme.
                        TextStyleSpec style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
                        long color = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondaryText;
                        TextViews.text(text, MathUtils.padding(modifier, 12.0F, 8.0F), color, 0L, null, 0L, null, null,
                                0L, 0, false, 2, 0, style, composer, 48, 24576, 114680);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UiModifier uiModifier = (UiModifier) secondary;
                    SuspendSink sink = (SuspendSink) primary;
                    Composer composer = (Composer) arg;
                    // arg2 is not read here; the changed flags are always rebuilt from the fixed
                    // value 1 through updateChangedFlags, a pattern shared by kinds 4 to 8, 10,
                    // 11, 23 and 27.
                    SectionViews.section(uiModifier, sink, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    SectionRenderer renderer = (SectionRenderer) primary;
                    SectionState state = (SectionState) secondary;
                    Composer composer = (Composer) arg;
                    // Re-runs the renderer's content for the captured state with the same fixed
                    // flags, ignoring the incoming changed value.
                    renderer.content(state, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    AccountView view = (AccountView) primary;
                    AccountRepository accountRepository = (AccountRepository) secondary;
                    Composer composer = (Composer) arg;
                    // Same pattern as kind 5: the captured repository is passed to the view's
                    // content with flags derived from 1.
                    view.content(accountRepository, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    ListView view = (ListView) primary;
                    ListModel model = (ListModel) secondary;
                    Composer composer = (Composer) arg;
                    view.content(model, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    DetailView view = (DetailView) primary;
                    DetailModel model = (DetailModel) secondary;
                    Composer composer = (Composer) arg;
                    view.content(model, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    ContextMenuSource source = (ContextMenuSource) primary;
                    ContextMenuPopupState popupState = (ContextMenuPopupState) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The derived state is rebuilt only when the source instance changes or
                        // nothing is remembered yet; otherwise the one stored in the slot is
                        // reused.
                        boolean sourceChanged = composer.changed(source);
                        Object remembered = composer.rememberedValue();
                        if (sourceChanged || remembered == empty) {
                            // derivedStateOf wraps a bound reference to the source's data
                            // property, so reading the state re-reads data and tracks the snapshot
                            // reads made there.
                            remembered = SnapshotStates.derivedStateOf(new BoundPropertyReference(0, source, ContextMenuSource.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    (byte) 8));
                            composer.updateRememberedValue(remembered);
                        }
                        // getValue is read on every execution, so the popup always receives the
                        // current menu data even when the derived state itself is reused.
                        ContextMenuViews.contextMenuPopup(popupState, (ContextMenuData) ((StateValue) remembered).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ContextMenuPopupState popupState = (ContextMenuPopupState) primary;
                    ContextMenuData data = (ContextMenuData) secondary;
                    Composer composer = (Composer) arg;
                    // Unlike kind 9, the menu data is captured directly instead of derived from a
                    // source, and is passed unchanged to the popup.
                    ContextMenuViews.contextMenuPopup(popupState, data, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    List list = (List) primary;
                    Collection collection = (Collection) secondary;
                    Composer composer = (Composer) arg;
                    // Both the list and the collection are captured; the composer argument is the
                    // only input taken from the call.
                    SnapshotStateKt.itemList(list, collection, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    DialogDestination destination = (DialogDestination) primary;
                    BackStackEntry entry = (BackStackEntry) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The destination's content is invoked with the captured back stack entry
                        // and a zero changed mask.
                        destination.content.invoke(entry, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    RememberEvents events = (RememberEvents) primary;
                    SlotWriter writer = (SlotWriter) secondary;
                    int slot = (Integer) arg;
                    // Dispatch order matters: a lifecycle callback is only queued on releasing, a
                    // ReusableObserver is left untouched, and anything of another type is ignored.
                    if (arg2 instanceof NodeLifecycleCallback) {
                        NodeLifecycleCallback callback = (NodeLifecycleCallback) arg2;
                        events.releasing.add(callback);
                    } else if (!(arg2 instanceof ReusableObserver)) {
                        if (arg2 instanceof ObserverHolder) {
                            // The slot is cleared before the holder is reported as forgotten, so
                            // the writer no longer holds it when forgetting runs.
                            SnapshotStateKt.clearSlot(writer, slot, arg2);
                            events.forgetting((ObserverHolder) arg2);
                        } else if (arg2 instanceof ScopeUpdateRecord) {
                            // Update records are cleared from the slot and then released directly
                            // rather than reported to the events object.
                            SnapshotStateKt.clearSlot(writer, slot, arg2);
                            ((ScopeUpdateRecord) arg2).release();
                        }
                    }
                    return unit;
                }
            case 14:
                {
                    ActiveStateHolder holder = (ActiveStateHolder) primary;
                    SuspendBody suspendBody = (SuspendBody) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The holder's active value is unboxed for the branch decision, while the
                        // boxed value is used as the reusable group's key.
                        Boolean value = (Boolean) holder.active.getValue();
                        boolean active = value;
                        composer.startReusableGroup(value);
                        // changedBoolean records the current value, so activeChanged is true when
                        // it differs from the value stored by the previous composition.
                        boolean activeChanged = composer.changedBoolean(active);
                        if (active) {
                            // When active, the captured body composes normally inside the reusable
                            // group.
                            suspendBody.invoke(composer, 0);
                        } else {
                            // Deactivates the rest of the current group instead of composing it
                            if (composer.groupNodeCount != 0) {
                                // Deactivation requires that no nodes were emitted in this group
                                // yet; otherwise the runtime error is raised before anything is
                                // deactivated.
                                RuntimeChecks.composeRuntimeError("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // While inserting there is no existing content to skip or deactivate,
                            // so nothing is done.
                            if (!composer.inserting) {
                                if (!activeChanged) {
                                    // If the group was already inactive last time, its content is
                                    // simply skipped again.
                                    composer.skipReaderToGroupEnd();
                                } else {
                                    SlotReader reader = composer.reader;
                                    int start = reader.currentGroup;
                                    int end = reader.currentEnd;
                                    ChangeListWriter changeListWriter = composer.changeListWriter;
                                    // On a change to inactive, the deactivate operation is
                                    // recorded at the realized location, pending invalidations
                                    // between start and end are dropped so they cannot recompose
                                    // the deactivated content, and the reader then moves past the
                                    // group.
                                    changeListWriter.realizeOperationLocation(false);
                                    changeListWriter.changeList.operations.push(DeactivateOperation.INSTANCE);
                                    SnapshotStateKt.removeInvalidationsInRange(start, end, composer.invalidations);
                                    composer.reader.skipToGroupEnd();
                                }
                            }
                        }
                        // Reuse mode ends when the reader returns to the parent that began it, so
                        // reuse does not leak into sibling groups.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        // Closes the reusable group opened by startReusableGroup on both the
                        // active and inactive paths.
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    LazyItemContentFactory factory = (LazyItemContentFactory) primary;
                    CachedItemContent cached = (CachedItemContent) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The provider is fetched fresh on each execution, so the item count and
                        // keys reflect the latest data.
                        LazyItemProvider provider = (LazyItemProvider) factory.itemProvider.invoke();
                        int index = cached.lastKnownIndex;
                        Object key = cached.key;
                        // The cached index is trusted only if it is in range and still holds the
                        // same key; for example, with a cached index of 5 and 4 items, the key is
                        // looked up again.
                        if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                            index = provider.getIndex(key);
                            // A lookup that returns -1 leaves the cached index unchanged, and the
                            // item is not drawn in this pass.
                            if (index != -1) {
                                cached.lastKnownIndex = index;
                            }
                        }
                        if (index != -1) {
                            // Separate replace groups for the found and missing cases keep their
                            // slot contents from being mixed when an item appears or disappears.
                            composer.startReplaceGroup(-1664741271);
                            SkippableItem.skippableItem(provider, factory.saveableStateHolder, index, cached.key, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.endGroup(false);
                        }
                        // A new dispose callback is remembered only for a new cached instance or
                        // an empty slot.
                        boolean cachedChanged = composer.changedInstance(cached);
                        Object remembered = composer.rememberedValue();
                        if (cachedChanged || remembered == empty) {
                            remembered = new DisposeCallback(cached, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // The effect is keyed by the item key, so it is disposed and restarted
                        // when the key changes, running the remembered callback.
                        CollectionUtils.disposableEffect(key, (SuspendSink) remembered, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    LazyItemContentFactory factory = (LazyItemContentFactory) primary;
                    LazyMeasurePolicy policy = (LazyMeasurePolicy) secondary;
                    SubcomposeScope scope = (SubcomposeScope) arg;
                    Constraints constraints = (Constraints) arg2;
                    // Wraps the factory and the subcompose scope into one measure scope and
                    // returns the policy's measure result, passing the packed constraints value
                    // rather than the wrapper.
                    return policy.measure(new LazyMeasureScope(factory, scope), constraints.value);
                }
            case 17:
                {
                    ComposableBlock content = (ComposableBlock) primary;
                    ContentScope scope = (ContentScope) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Invokes the captured content with the captured scope when the group is
                        // not skipped.
                        content.invoke(scope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    BackStackEntry entry = (BackStackEntry) primary;
                    ComposableBlock content = (ComposableBlock) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The same back stack entry is provided as view model owner, lifecycle
                        // owner and saved state owner, so content below reads all three from one
                        // entry.
                        MathUtils.provideLocals(new ProvidedValue[]{ViewModelOwnerLocal.INSTANCE.provides(entry),
                                LifecycleOwnerLocal.INSTANCE.provides(entry), SavedStateOwnerLocal.INSTANCE.provides(entry)},
                                content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    StateHolder stateHolder = (StateHolder) primary;
                    ComposableBlock content = (ComposableBlock) secondary;
                    Composer composer = (Composer) arg;
                    // Unlike most restart-style branches, the flags here are derived from 49
                    // instead of 1.
                    JsonFieldWriter.provideSaveableState(stateHolder, content, composer, RecomposeFlags.updateChangedFlags(49));
                    return unit;
                }
            case 20:
                {
                    BackStackEntry entry = (BackStackEntry) primary;
                    AnimatedContentScope scope = (AnimatedContentScope) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The entry's destination is cast to a composable destination before its
                        // content is invoked with the animation scope and the entry.
                        ComposableDestination destination = entry.destination;
                        ((ComposableDestination) destination).content.invoke(scope, entry, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    NodeCoordinator coordinator = (NodeCoordinator) primary;
                    DrawBlockCallback drawBlock = (DrawBlockCallback) secondary;
                    DrawCanvas canvas = (DrawCanvas) arg;
                    GraphicsLayer parentLayer = (GraphicsLayer) arg2;
                    LayoutNode layoutNode = coordinator.layoutNode;
                    // Drawing is recorded only for a placed layout node; an unplaced node only
                    // marks the layer draw as skipped.
                    if (layoutNode.isPlaced()) {
                        // The canvas and parent layer are stored on the coordinator before
                        // observeReads runs, so the draw block can pick them up during the
                        // observed call.
                        coordinator.drawBlockCanvas = canvas;
                        coordinator.drawBlockParentLayer = parentLayer;
                        OwnerSnapshotObserver snapshotObserver = ((ComposeView) LayoutNodes.requireOwner(layoutNode)).getSnapshotObserver();
                        LayerCallback onCommit = NodeCoordinator.onCommitAffectingLayer;
                        // Reads made by the draw block are observed with the commit callback, so a
                        // later change to a state read there reaches the coordinator's layer.
                        snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock);
                        coordinator.lastLayerDrawingWasSkipped = false;
                    } else {
                        coordinator.lastLayerDrawingWasSkipped = true;
                    }
                    return unit;
                }
            case 22:
                {
                    DayOfWeek dayOfWeek = (DayOfWeek) primary;
                    Locale locale = (Locale) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Uses the short text style for the given locale; for example, MONDAY with
                        // an English locale gives "Mon".
                        String displayName = dayOfWeek.getDisplayName(TextStyle.SHORT, locale);
                        TextViews.text(displayName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    ActionItem action = (ActionItem) primary;
                    ChangeFlow changeFlow = (ChangeFlow) secondary;
                    Composer composer = (Composer) arg;
                    // Forwards the captured action and change flow with flags derived from 1.
                    MathUtils.actionRow(action, changeFlow, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 24:
                {
                    ChangeFlow changeFlow = (ChangeFlow) primary;
                    StateSource stateSource = (StateSource) secondary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean flowChanged = composer.changed(changeFlow);
                        Object remembered = composer.rememberedValue();
                        // The click action is rebuilt only when changeFlow changes or the slot is
                        // empty; a different stateSource alone does not rebuild it.
                        if (flowChanged || remembered == empty) {
                            remembered = new ClickAction(changeFlow, stateSource, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered action is passed as the button's click handler, with a
                        // shared label as content.
                        ButtonViews.textButton((ChangeFlow) remembered, null, false, null, null, null, SharedContent.buttonLabel,
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    UiModifier uiModifier = (UiModifier) primary;
                    ComposableBlock content = (ComposableBlock) secondary;
                    Composer composer = (Composer) arg;
                    Surfaces.container(uiModifier, content, composer, RecomposeFlags.updateChangedFlags(49));
                    return unit;
                }
            case 26:
                {
                    ScopeDialogState dialogState = (ScopeDialogState) secondary;
                    SuspendSink onSelect = (SuspendSink) primary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Builds a column layout node by hand: measure policy, compound key hash,
                        // locals map and materialized modifier are gathered before the node
                        // starts.
                        MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(SharedContent.topArrangement, UiDefaults.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ComposeNodes.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        // A new node is created only while inserting; otherwise the node already
                        // in the slot table is reused.
                        if (composer.inserting) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // Each property is pushed onto the node through its setter, and the
                        // composite key hash is set before updateCompositeKey runs.
                        ResultUnwrapper.set(UiDefaults.setMeasurePolicy, composer, measurePolicy);
                        ResultUnwrapper.set(UiDefaults.setCompositionLocals, composer, localMap);
                        Integer integer = hashCode;
                        ResultUnwrapper.set(UiDefaults.setCompositeKeyHash, composer, integer);
                        ResultUnwrapper.updateCompositeKey(composer);
                        ResultUnwrapper.set(UiDefaults.setModifier, composer, materialized);
                        composer.startReplaceGroup(-165185211);
                        ValuePair[] pairs = new ValuePair[3];
                        // Candidate options pair each edit scope with its label string, in the
                        // fixed order this, following, all.
                        Integer thisLabel = R.string.scope_this;
                        pairs[0] = new ValuePair(EditScope.THIS, thisLabel);
                        Integer followingLabel = R.string.scope_following;
                        pairs[1] = new ValuePair(EditScope.FOLLOWING, followingLabel);
                        Integer allLabel = R.string.scope_all;
                        pairs[2] = new ValuePair(EditScope.ALL, allLabel);
                        Iterable iterable = CollectionUtils.listOf(pairs);
                        ArrayList<Object> options = new ArrayList<>();
                        for (Object element : iterable) {
                            ValuePair pair = (ValuePair) element;
                            // Only scopes in the dialog's available set survive and keep their
                            // fixed order; with THIS and ALL available, two buttons are shown,
                            // THIS first.
                            if (dialogState.availableScopes.contains(pair.first)) {
                                options.add(element);
                            }
                        }
                        // The loop reads by index over the filtered list, so its length decides
                        // how many buttons are composed.
                        int size = options.size();
                        int index = 0;
                        while (index < size) {
                            Object element = options.get(index);
                            index++;
                            ValuePair pair = (ValuePair) element;
                            EditScope scope = (EditScope) pair.first;
                            int labelRes = ((Number) pair.second).intValue();
                            // Uses a non-short-circuit | so both changed calls always run and each
                            // records its value in the slot table.
                            boolean inputsChanged = composer.changed(onSelect) | composer.changedInt(scope.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                // The remembered select action captures onSelect and this option's
                                // scope, rebuilt only when either differs from the last
                                // composition.
                                remembered = new ScopeSelectAction(onSelect, scope, (byte) 22);
                                composer.updateRememberedValue(remembered);
                            }
                            // Each button fills the width with a minimum height of 48 and shows
                            // its label through a remembered content lambda.
                            ButtonViews.textButton((ChangeFlow) remembered, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), false, null, null, null,
                                    ComposableLambdas.rememberLambda(-1048106243, new LabelContent(labelRes, (byte) 1), composer), composer, 805306416, 508);
                        }
                        // The first endGroup closes the option replace group; the second, with
                        // true, closes the layout node started by startReusableNode.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    EntryListState listState = (EntryListState) primary;
                    List list = (List) secondary;
                    Composer composer = (Composer) arg;
                    // Passes the captured list state and list to the entry list with flags derived
                    // from 1.
                    ParcelWriter.entryList(listState, list, composer, RecomposeFlags.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    QueryState query = (QueryState) secondary;
                    SuspendSink onClear = (SuspendSink) primary;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The clear button is composed only when the query has text; an empty
                        // query produces only an empty replace group.
                        if (query.text.length() > 0) {
                            composer.startReplaceGroup(1386291456);
                            // Both changed calls run because of the non-short-circuit |, and the
                            // clear action is rebuilt when onClear or the query instance changes.
                            boolean inputsChanged = composer.changed(onClear) | composer.changedInstance(query);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new ClearAction(onClear, query, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            // The remembered clear action is the icon button's click handler,
                            // shown with the shared clear icon.
                            ComposeNodes.iconButton((ChangeFlow) remembered, null, false, null, null, SnapshotStateKt.clearIcon, composer, 1572864, 62);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1386523057);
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
     * Stores an explicit kind with a sink as primary and any object as secondary.
     */
    public ComposeBodyLambda(byte kind, SuspendSink primary, Object secondary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Takes kind first and stores primary and secondary as given; flags is not stored.
     */
    public ComposeBodyLambda(byte kind, int flags, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes the two captured values first and kind last; the stored fields are the same as in the
     * other constructors.
     */
    public ComposeBodyLambda(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
