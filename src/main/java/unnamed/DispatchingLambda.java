/*
 * Packs many small one-argument callbacks into one class: the byte selector picks a branch, and
 * that branch casts the two captured objects and the argument to the types it expects. A selector
 * is valid only with captured values of the matching types, or the casts fail with
 * ClassCastException. The branches do cleanup when a job completes, accessibility-state seeding,
 * task filtering, coroutine launches, drawing, span layout, and registrations that return disposer
 * objects. Branches run only for their side effects return Unit.INSTANCE; the others return a
 * Boolean, a list or a new object. The only state is the three final fields, set once by a
 * constructor.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.view.accessibility.AccessibilityManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Single-argument callback whose behavior is chosen by {@link #selector};
 * the values it captured are held in {@link #capturedFirst} and {@link #capturedSecond}.
 */
public final class DispatchingLambda implements SuspendSink {
    /**
     * Picks the branch in invoke; values 0 to 28 have their own case, and any other value falls to
     * the key/value writer in the default branch.
     */
    public final byte selector;
    /**
     * Its type depends on the selector; for example, it is a HandleRegistry for 0 and a
     * ScrollableNode for 20.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Fixes the selector at 20, the scroll-delta branch, and stores the node and the orientation
     * that branch reads; the receiver argument is not stored.
     */
    public DispatchingLambda(ScrollableNode scrollableNode, ReceiverInfo explicitReceiver, Orientation orientation) {
        this.selector = 20;
        this.capturedFirst = scrollableNode;
        this.capturedSecond = orientation;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each case reads the captured fields fresh on every call, so one instance can be invoked
        // any number of times.
        switch (selector) {
            case 0: {
                HandleRegistry registry = (HandleRegistry) capturedFirst;
                CancelHandle handle = (CancelHandle) capturedSecond;
                Throwable cause = (Throwable) argument;
                // The cause is never read, so the handle is removed the same way whether
                // completion was normal, cancelled or failed, and also when the cause is null.
                registry.remove(handle);
                return Unit.INSTANCE;
            }
            case 1: {
                AccessibilityStateObserver observer = (AccessibilityStateObserver) capturedFirst;
                AccessibilityManager manager = (AccessibilityManager) capturedSecond;
                // Only ON_RESUME does anything; every other lifecycle event returns at once
                // without touching the manager.
                if ((LifecycleEvent) argument == LifecycleEvent.ON_RESUME) {
                    boolean enabled = manager.isEnabled();
                    // Each state is set from the manager before its listener is added, so
                    // observers hold the current value even if no change is ever reported.
                    observer.enabledState.setValue(enabled);
                    manager.addAccessibilityStateChangeListener(observer);
                    TouchExplorationObserver touchObserver = observer.touchExplorationObserver;
                    if (touchObserver != null) {
                        boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                        touchObserver.enabledState.setValue(touchExplorationEnabled);
                        manager.addTouchExplorationStateChangeListener(touchObserver);
                    }
                    // The per-service state needs API 33 (TIRAMISU); on older releases only the
                    // enabled and touch-exploration states are seeded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ServiceStateObserver serviceObserver = observer.serviceStateObserver;
                        if (serviceObserver != null) {
                            boolean firstEnabled = AccessibilityStateObserver.isFirstServiceEnabled(manager);
                            serviceObserver.firstServiceEnabled.setValue(firstEnabled);
                            boolean secondEnabled = AccessibilityStateObserver.isSecondServiceEnabled(manager);
                            serviceObserver.secondServiceEnabled.setValue(secondEnabled);
                            AccessibilityApi33.addServicesStateListener(manager, ListenerCasts.asServicesListener(serviceObserver));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TaskListFilters filter = (TaskListFilters) capturedFirst;
                LocalDate today = (LocalDate) capturedSecond;
                Occurrence task = (Occurrence) argument;
                Boolean result = null;
                LocalDate dueDate = task.dueDate;
                TaskStatus status = task.status;
                int ordinal = filter.dueFilter.ordinal();
                TaskStatus todo = TaskStatus.TODO;
                boolean matches;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.fail();
                                return result;
                            }
                            matches = task.isDone();
                        } else if (status != todo || dueDate != null) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    } else if (status != todo || dueDate == null || dueDate.compareTo(today) <= 0) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else if (status != todo || dueDate != null && dueDate.compareTo(today) > 0) {
                    matches = false;
                } else {
                    matches = true;
                }
                result = matches;
                return result;
            }
            case 3: {
                TaskListFilters filters = (TaskListFilters) capturedFirst;
                String memberId = (String) capturedSecond;
                Occurrence occurrence = (Occurrence) argument;
                // With the EVERYONE audience every occurrence passes; otherwise the member id must
                // be non-null and appear in the assignee ids, so a null id rejects every
                // occurrence.
                return filters.audience == Audience.EVERYONE || memberId != null && occurrence.assigneeIds.contains(memberId);
            }
            case 4: {
                Origin flowOfOk = (Origin) capturedFirst;
                ValueTransformer transform = (ValueTransformer) capturedSecond;
                CoroutineScope scope = (CoroutineScope) argument;
                // The coroutine scope argument is not used; the result wraps the origin with a
                // transform built on selector 0.
                return new TransformedOrigin(flowOfOk, new Transform(transform, (byte) 0));
            }
            case 5: {
                PopupLayout popupLayout = (PopupLayout) capturedFirst;
                PositionProvider positionProvider = (PositionProvider) capturedSecond;
                EffectScope scope = (EffectScope) argument;
                // The position provider is set before the window is touched, so the window update
                // uses the new provider.
                popupLayout.setPositionProvider(positionProvider);
                popupLayout.interactWithWindow();
                return new Marker((byte) 0);
            }
            case 6: {
                CoroutineScope stateKey = (CoroutineScope) capturedFirst;
                ReferenceFilterPreferences preferences = (ReferenceFilterPreferences) capturedSecond;
                String value = (String) argument;
                // The launch returns without waiting, so the preference store runs later in the
                // captured scope and this call returns Unit at once.
                BuildersKt.launch(stateKey, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreJob(preferences, value, null, (byte) 0));
                return Unit.INSTANCE;
            }
            case 7: {
                PhotoAttacher launcher = (PhotoAttacher) capturedFirst;
                ValueHolder imageUri = (MutableValueHolder) capturedSecond;
                boolean granted = (Boolean) argument;
                Uri uri = (Uri) imageUri.getValue();
                // The photo is saved only when permission was granted and a target URI is already
                // held; if either is missing, nothing happens.
                if (granted && uri != null) {
                    // The name has minute resolution from the yyyy-MM-dd-HHmm pattern, so two
                    // saves in the same minute get the same file name.
                    launcher.save(uri, Strings.concat("photo-", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HHmm")), ".jpg"), "image/jpeg");
                }
                return Unit.INSTANCE;
            }
            case 8: {
                VoiceResultHandler parseVoiceResult = (VoiceResultHandler) capturedFirst;
                MutableValueHolder interimResult = (MutableValueHolder) capturedSecond;
                ResultEnvelope result = (ResultEnvelope) argument;
                Intent intent = result.data;
                if (intent != null) {
                    // Only the first recognition candidate is used; a missing intent, a missing
                    // result list or an empty list leaves both the handler and the interim flag
                    // untouched.
                    ArrayList<String> list = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (list != null) {
                        String text = CollectionsKt.firstOrNull(list);
                        if (text != null) {
                            parseVoiceResult.handle(text);
                            interimResult.setValue(Boolean.TRUE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                JobHolder holder = (JobHolder) capturedFirst;
                PendingCompletion pending = (PendingCompletion) capturedSecond;
                PlacedLayout layout = (PlacedLayout) argument;
                ActiveJob job = holder.activeJob;
                if (job != null) {
                    // The job is cancelled first and then the field is cleared, so a later call
                    // finds null and does not cancel anything again.
                    job.cancel();
                }
                holder.activeJob = null;
                CompletionTarget continuation = pending.continuation;
                if (continuation != null) {
                    // The continuation is resumed once and then set to null, so calling again
                    // never resumes it twice.
                    continuation.resume(Unit.INSTANCE);
                }
                pending.continuation = null;
                return Unit.INSTANCE;
            }
            case 10: {
                EditValue current = (EditValue) capturedFirst;
                SuspendSink onValueChange = (SuspendSink) capturedSecond;
                EditValue updated = (EditValue) argument;
                // Intrinsics.areEqual treats two nulls as equal, so the callback fires only on a
                // real change, null to value included.
                if (!Intrinsics.areEqual(current, updated)) {
                    onValueChange.invoke(updated);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) capturedFirst;
                EventReceiver receiver = (EventReceiver) capturedSecond;
                EventPayload payload = (EventPayload) argument;
                // The payload and receiver go to a suspend lambda with selector 12, which runs in
                // the captured scope after this call returns.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(payload, receiver, null, (byte) 12));
                return Unit.INSTANCE;
            }
            case 12: {
                PlaceableItem placeable = (PlaceableItem) capturedFirst;
                LayerOwner owner = (LayerOwner) capturedSecond;
                // The item is placed at offset 0,0 with the owner's layer block; the trailing 4 is
                // passed through as given.
                PlacementContext.place((PlacementContext) argument, placeable, 0, 0, owner.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 13: {
                BrushSpec brush = (BrushSpec) capturedFirst;
                ShapeOutline outline = (ShapeOutline) capturedSecond;
                DrawingScope scope = (DrawingScope) argument;
                // Content is drawn first, so the fill is painted over it.
                scope.drawContent();
                DrawBackend.fillShape(scope, brush, outline, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 14: {
                ShapeStyle style = (ShapeStyle) capturedFirst;
                ShapeOutline outline = (ShapeOutline) capturedSecond;
                DrawingScope scope = (DrawingScope) argument;
                scope.drawContent();
                DrawBackend.fillShape(scope, style.brush, outline, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 15: {
                Subscription subscription = (Subscription) capturedFirst;
                CallbackEntry entry = (CallbackEntry) capturedSecond;
                Throwable cause = (Throwable) argument;
                ((ObserverList) subscription.owner).remove(entry);
                return Unit.INSTANCE;
            }
            case 16: {
                DateSelectionCallback callback = (DateSelectionCallback) capturedFirst;
                LocalDate date = (LocalDate) capturedSecond;
                NodeRef node = (NodeRef) argument;
                callback.onDateSelected(date, NodeOwners.ownerOf(node).request(node, true));
                return Unit.INSTANCE;
            }
            case 17: {
                HighlightState state = (HighlightState) capturedFirst;
                ShapeOutline outline = (ShapeOutline) capturedSecond;
                DrawingScope scope = (DrawingScope) argument;
                scope.drawContent();
                // The outline is stroked only while the state is highlighted or selected;
                // otherwise only the content is drawn.
                if ((Boolean) state.highlighted.getValue() || (Boolean) state.selected.getValue()) {
                    DrawBackend.strokeShape(scope, outline, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Draws the selection highlight of a date range over a 7-column grid;
                // offsets and sizes are two floats packed into one long (x high, y low).
                SelectionRange range = (SelectionRange) capturedFirst;
                RangeColors colors = (RangeColors) capturedSecond;
                DrawingScope scope = (DrawingScope) argument;
                long color = colors.highlightColor;
                RangeShape defaultShape = RangeDefaults.DEFAULT;
                // Both cell sides are 48 converted to pixels; the highlight band is centred in
                // each cell by verticalInset.
                float cellWidth = scope.toPx(48.0F);
                float cellHeight = scope.toPx(48.0F);
                float highlightHeight = scope.toPx(CalendarTokens.HIGHLIGHT_HEIGHT);
                float verticalInset = (cellHeight - highlightHeight) / 2.0F;
                DrawBackend backend = scope.backend;
                // The gap is what remains of the drawing width after seven cells, shared out per
                // column. Example: if 48 converts to 48 px and the width is 400 px, the gap is
                // (400 - 336) / 7, about 9.14 px, and columnStep is about 57.14 px.
                float horizontalGap = (Float.intBitsToFloat((int) (backend.size() >> 32)) - 7.0F * cellWidth) / 7.0F;
                long start = range.start;
                // Each range end packs its column in the high 32 bits and its row in the low 32
                // bits.
                int startRow = (int) (start & 0xffffffffL);
                long end = range.end;
                int endRow = (int) (end & 0xffffffffL);
                float columnStep = cellWidth + horizontalGap;
                boolean startsMid = range.startsMid;
                float zero = 0.0F;
                float halfGap = horizontalGap / 2.0F;
                // A start in the middle of a cell begins half a cell in. With the numbers above,
                // column 2 and no mid start give 2 * 57.14 + 4.57, about 118.86 px.
                float startX = (int) (start >> 32) * columnStep + (startsMid ? cellWidth / 2.0F : 0.0F) + halfGap;
                float startY = startRow * cellHeight + verticalInset;
                // An end that is not mid-cell extends to the cell's right edge, so a full cell is
                // covered.
                float endX = (int) (end >> 32) * columnStep + (range.endsMid ? cellWidth / 2.0F : cellWidth) + halfGap;
                float endY = endRow * cellHeight + verticalInset;
                boolean rtl = scope.getLayoutDirection() == Direction.Rtl;
                if (rtl) {
                    // In RTL both x values are mirrored against the drawing width, and the widths
                    // below are computed from those mirrored values.
                    startX = Float.intBitsToFloat((int) (backend.size() >> 32)) - startX;
                    endX = Float.intBitsToFloat((int) (backend.size() >> 32)) - endX;
                }
                long topLeft = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                // On a single row the width is simply endX - startX. When the range spans rows,
                // the first row runs to the edge: width - startX in LTR, and -startX in RTL, which
                // gives a negative width.
                long firstWidth = Float.floatToRawIntBits(startRow == endRow ? endX - startX
                        : rtl ? -startX : Float.intBitsToFloat((int) (backend.size() >> 32)) - startX);
                DrawBackend.fillRect(scope, color, topLeft, Float.floatToRawIntBits(highlightHeight) & 0xffffffffL | firstWidth << 32, 0.0F, 120);
                if (startRow != endRow) {
                    // Only the rows strictly between start and end are filled edge to edge.
                    // Example: with startRow 1 and endRow 4, row takes the values 2 and 1, giving
                    // offsets for grid rows 3 and 2.
                    for (int row = endRow - startRow - 1; row > 0; row--) {
                        DrawBackend.fillRect(scope, color,
                                (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(row * cellHeight + startY) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (backend.size() >> 32))) << 32
                                | Float.floatToRawIntBits(highlightHeight) & 0xffffffffL, 0.0F, 120);
                    }
                    // The last row starts at an edge, the right edge (the width) unless the
                    // direction is LTR, where it starts at 0. In RTL its width is endX minus the
                    // full width.
                    DrawBackend.fillRect(scope, color,
                            (long) Float.floatToRawIntBits(scope.getLayoutDirection() != Direction.Ltr
                            ? Float.intBitsToFloat((int) (backend.size() >> 32)) : zero) << 32
                            | Float.floatToRawIntBits(endY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(rtl
                            ? endX - Float.intBitsToFloat((int) (backend.size() >> 32)) : endX) << 32
                            | Float.floatToRawIntBits(highlightHeight) & 0xffffffffL, 0.0F, 120);
                }
                // Content is drawn after the highlight, so it appears on top of the band.
                scope.drawContent();
                return Unit.INSTANCE;
            }
            case 19: {
                EntryRegistrar registrar = (EntryRegistrar) capturedFirst;
                RegistryEntry entry = (RegistryEntry) capturedSecond;
                RegistrationScope scope = (RegistrationScope) argument;
                registrar.registry.register(scope, entry);
                return Unit.INSTANCE;
            }
            case 20: {
                ScrollableNode scrollableNode = (ScrollableNode) capturedFirst;
                Orientation orientation = (Orientation) capturedSecond;
                // The offset is scaled by 1.0; the vertical orientation then reads the low 32 bits
                // and any other orientation reads the high bits.
                long totalScroll = Offsets.scale(1.0F, ((DragDelta) argument).offset);
                ScrollConfig defaultConfig = ScrollConfigs.DEFAULT;
                float currentOffset = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? totalScroll & 0xFFFFFFFFL : totalScroll >> 32));
                ScrollingLogic scrollingLogic = scrollableNode.scrollingLogic;
                // The chosen axis value is converted by offsetFor and sent as a raw delta to the
                // scrolling logic's receiver.
                ScrollableState.dispatchRawDelta((ScrollableState) scrollingLogic.receiver, scrollingLogic.offsetFor(currentOffset));
                return Unit.INSTANCE;
            }
            case 21: {
                HandleRegistry registry = (HandleRegistry) capturedFirst;
                ListenerHandle handle = (ListenerHandle) capturedSecond;
                Throwable cause = (Throwable) argument;
                registry.remove(handle);
                return Unit.INSTANCE;
            }
            case 22: {
                FrameScheduler scheduler = (FrameScheduler) capturedFirst;
                ScheduledTask task = (ScheduledTask) capturedSecond;
                Throwable cause = (Throwable) argument;
                // Removing the posted task on completion keeps it from running after the owning
                // job has finished.
                scheduler.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 23: {
                GroupRegistrar registrar = (GroupRegistrar) capturedFirst;
                EntryGroup group = (EntryGroup) capturedSecond;
                RegistrationScope scope = (RegistrationScope) argument;
                registrar.registry.register(scope, group);
                return Unit.INSTANCE;
            }
            case 24: {
                ActiveTracker tracker = (ActiveTracker) capturedFirst;
                TrackedEntry entry = (TrackedEntry) capturedSecond;
                EffectScope scope = (EffectScope) argument;
                // The entry is added and the tracker is marked active before the returned object,
                // which holds the same tracker and entry, is handed back to the effect scope.
                tracker.entries.add(entry);
                tracker.active.setValue(Boolean.TRUE);
                return new DisposeLambda(tracker, entry, (byte) 1);
            }
            case 25: {
                SpanLayoutProvider spanProvider = (SpanLayoutProvider) capturedFirst;
                ConstraintsFactory constraintsFactory = (ConstraintsFactory) capturedSecond;
                LineInfo line = spanProvider.lineOf((Integer) argument);
                int itemIndex = line.firstItemIndex;
                List spans;
                // A list is built for the line with one pair per span. Each pair holds an item
                // index and the constraints for that span's start offset and width.
                ArrayList list = new ArrayList<>((spans = (List) line.spans).size());
                int size = spans.size();
                int offset = 0;
                for (int i = 0; i < size; i++) {
                    // Only the low 32 bits of the packed span size are kept as the span count.
                    int span = (int) ((SpanSize) spans.get(i)).packed;
                    Integer index = itemIndex;
                    long constraints = constraintsFactory.childConstraints(offset, span);
                    PackedConstraints packed = new PackedConstraints(constraints);
                    list.add(new IndexedPair(index, packed));
                    itemIndex++;
                    // The offset grows by each span. Example: spans 1, 2, 1 with first index 5
                    // give (5, at 0 width 1), (6, at 1 width 2) and (7, at 3 width 1).
                    offset += span;
                }
                return list;
            }
            case 26: {
                ConstraintsFactory constraintsFactory = (ConstraintsFactory) capturedFirst;
                ItemProvider itemProvider = (ItemProvider) capturedSecond;
                int index = (Integer) argument;
                SpanLayoutProvider spanProvider = constraintsFactory.spanProvider;
                int slotCount = spanProvider.slotCount;
                int span = spanProvider.spanOf(index);
                // The item's constraints always start at offset 0, with its own span taken from
                // the provider.
                long constraints = constraintsFactory.childConstraints(0, span);
                return itemProvider.createItem(index, 0, span, itemProvider.defaultSlot, constraints);
            }
            case 27: {
                RegistryHolder holder = (RegistryHolder) capturedFirst;
                EffectScope scope = (EffectScope) argument;
                // The captured item is added untyped, and the returned object holds the same
                // holder and item.
                holder.items.add(capturedSecond);
                return new DisposeLambda(holder, capturedSecond, (byte) 2);
            }
            case 28: {
                ParentRegistry parent = (ParentRegistry) capturedFirst;
                ValidityCheck check = (ValidityCheck) capturedSecond;
                Map map = (Map) argument;
                // Each call builds a new holder from the parent, the supplied map and the validity
                // check.
                return new RegistryHolder(parent, map, check);
            }
            default: {
                Describable key = (Describable) capturedFirst;
                Describable value = (Describable) capturedSecond;
                PropertyWriter writer = (PropertyWriter) argument;
                // Writes the key entry and then the value entry, each from its object's
                // describe().
                PropertyWriter.write(writer, "key", key.describe());
                PropertyWriter.write(writer, "value", value.describe());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; the caller must pair the selector with captured objects of the types
     * that branch casts to.
     */
    public DispatchingLambda(Object captured1, Object captured2, byte selector) {
        this.selector = selector;
        this.capturedFirst = captured1;
        this.capturedSecond = captured2;
    }
}
