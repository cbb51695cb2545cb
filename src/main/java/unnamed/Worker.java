/*
 * Packs nineteen unrelated no-argument callbacks into one class: the kind byte picks a branch of
 * invoke, and the three input fields carry that branch's captured values, cast back to the types
 * it needs. Branches include saving a recurrence editor draft, releasing a pooled lane, bringing
 * rectangles into view, swapping composer state around a recomposition, unregistering a network
 * callback, updating a shape outline, and forwarding UI events to sinks. Most branches return
 * Unit; kinds 4, 8, 10, 12 and 18 return computed values instead.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.view.View;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;

public final class Worker implements ChangeFlow {
  /**
   * Selects the branch of invoke; values 0 to 18 each have their own case and any other value runs
   * the default listener-detach branch.
   */
  public final byte kind;
  /**
   * Captured values for the chosen branch, stored untyped and cast inside invoke; their meaning
   * differs per kind.
   */
  public final Object input1;
  public final Object input2;
  public final Object input3;

  /**
   * Fixes kind to 6, so this instance runs the branch that installs the session and slot on the
   * composer around a recompose.
   */
  public Worker(Composer input1, Session input2, Slot input3, Token token) {
    this.kind = (byte) 6;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
  }

@Override
public final Object invoke() {
  switch (this.kind) {
    case 0: {
      // Editor save path. When there is no string and no active connection (a null connection
      // counts as inactive), a TaskEvent is sent to the view model first; then the draft in
      // uiState is validated and saved.
      RecurrenceEditorViewModel viewModel = (RecurrenceEditorViewModel) this.input3;
      String string = (String) this.input1;
      ConnectionInfo data = (ConnectionInfo) this.input2;
      if (string == null && (data != null ? data.state : null) != ConnectionState.ACTIVE) {
        viewModel.handle(new TaskEvent((byte) 23));
      }
      MutableStateFlow flow = viewModel.uiState;
      EditorState state = (EditorState) flow.getValue();
      if (StringTrimmer.isBlank(state.draft.title)) {
         Object value;
          // Compare-and-set retry loop: the copy is rebuilt from the latest value until no
          // concurrent update intervenes, so fields changed meanwhile by others are not lost.
          do {
            value = flow.getValue();
         } while (!flow.compareAndSet(value, EditorState.copy((EditorState) value, null, null, false, SyncErrorType.TITLE_REQUIRED, null, false, null, null, null, false, null, null, null, null, 524271)));
      } else {
        Occurrence result = state.occurrence;
        // No occurrence: the copy sets its flag argument to true, then the save coroutine is
        // launched with the state snapshot read above, not the updated one.
        if (result == null) {
            Object value;
             do {
               value = flow.getValue();
            } while (!flow.compareAndSet(value, EditorState.copy((EditorState) value, null, null, true, null, null, false, null, null, null, false, null, null, null, null, 524279)));
          CoroutineScope scope = AwaitSuspend.scopeOf(viewModel);
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTask(viewModel, state, null, (byte) 26));
        } else if (result.isRecurring) {
          List instance;
          if (state.canEditAll()) {
             instance = CollectionUtils.listOf(new EditScope[] {EditScope.FOLLOWING, EditScope.ALL});
          } else {
             instance = EditScope.defaultModes;
          }
           Object value;
           do {
              value = flow.getValue();
           } while (
                  !flow.compareAndSet(
                      value,
                      EditorState.copy(
                          (EditorState) value,
                          null,
                          null,
                          false,
                          null,
                          SaveMode.SAVE,
                          false,
                          null,
                          null,
                          null,
                          false,
                          null,
                          null,
                          instance,
                          null,
                          393183)));
        } else {
          // A single, non-recurring occurrence is saved directly with the THIS scope.
          viewModel.saveWithMode(EditScope.THIS);
        }
      }
      return Unit.INSTANCE;
    }
    case 1: {
      // Starts a LoadTask coroutine in the given scope with the container and state and returns
      // without waiting for it.
      CoroutineScope scope = (CoroutineScope) this.input1;
      AppContainer container = (AppContainer) this.input2;
      StateSource state = (StateSource) this.input3;
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTask(container, state, null, (byte) 8));
      return Unit.INSTANCE;
    }
    case 2: {
      Releasable releasable = (Releasable) this.input1;
      Pool pool = (Pool) this.input2;
      Lane slot = (Lane) this.input3;
      // Releases the resource first, then adjusts the pool's shared counter with a lock-free retry
      // loop.
      releasable.release();
      AtomicInteger atomic = (ReferenceCounter) pool.refCount;
      int i = slot.index;
      while (true) {
        int prev = atomic.get();
        // bits 27-30 hold the lane index; decrement only when it matches
        int shifted = (prev >>> 27) & 15;
        // Example: prev = (3 << 27) | 5 with lane index 3 gives next = (3 << 27) | 4; with any
        // other lane index the value is written back unchanged, which still ends the loop.
        int next = shifted == i ? prev - 1 : prev;
        if (atomic.compareAndSet(prev, next)) {
          break;
        }
      }
      return Unit.INSTANCE;
    }
    case 3: {
      SyncRunner syncRunner = (SyncRunner) this.input1;
      CoroutineScope scope = (CoroutineScope) this.input2;
      StateSource state = (StateSource) this.input3;
      // Only when the runner reports that a sync is due is a SyncJob launched and the state flag
      // set to false; otherwise nothing changes.
      if (syncRunner.shouldSync()) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncJob(syncRunner, null, (byte) 2));
        state.setValue(Boolean.FALSE);
      }
      return Unit.INSTANCE;
    }
    case 4: {
      LayoutNode node = (LayoutNode) this.input1;
      RequestTarget target = (RequestTarget) this.input2;
      Placement place = (Placement) this.input3;
      // Returns the requested rectangle moved into the responder's coordinates, or null when the
      // node yields no local rectangle.
      Rect rect = LayoutNode.localRectOf(node, target, place);
      Object translated = null;
      if (rect != null) {
        BringIntoViewNode responder = node.responder;
        // A viewport size of -1 hits the illegal-state check, whose message says the requester is
        // used before parents are placed.
        if (Packed.equal(responder.viewportSize, -1L)) {
          Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
        }
        // flipping both packed sign bits negates the offset
        translated = rect.translate(responder.computeOffset(rect, responder.currentSize(), 0L) ^ 0x8000000080000000L);
      }
      return translated;
    }
    case 5: {
      BringIntoViewNode node = (BringIntoViewNode) this.input1;
      ResultHolder holder = (ResultHolder) this.input2;
      LayoutCoordinates coords = (LayoutCoordinates) this.input3;
      BringIntoViewRequestPriorityQueue manager = node.requests;
      // Walks pending bring-into-view requests from the newest end; each one whose current bounds
      // are fully visible, or null, is removed and its continuation resumed. The walk stops at the
      // first request that is not yet visible, or when none remain.
      while (true) {
        ItemVector vec =
            (ItemVector) manager.items;
        int size = vec.size;
        if (size == 0) {
          break;
        }
        if (size == 0) {
          Listener.noElement("MutableVector is empty.");
          return null;
        }
        size--;
        Rect bounds = (Rect) ((RequesterEntry) vec.content[size]).currentBounds.invokeSuspend();
        boolean visible;
        if (bounds == null) {
          visible = true;
        } else {
          visible = BringIntoViewNode.isFullyVisible(node, bounds, 0L, 0L, 3);
        }
        if (!visible) {
          break;
        }
        vec = (ItemVector) manager.items;
        ((RequesterEntry) vec.removeAt(
                vec.size - 1))
            .continuation.resumeWith(Unit.INSTANCE);
      }
      // Focus tracking ends once the focused bounds are fully visible.
      if (node.trackingFocus) {
        Rect rect = (Rect) node.focusedBounds.invokeSuspend();
        if (rect != null && BringIntoViewNode.isFullyVisible(node, rect, 0L, 0L, 3)) {
          node.trackingFocus = false;
        }
      }
      // The scroll delta for the given coordinates is stored in the holder for the caller to read.
      holder.result = node.scrollDelta(coords, 0L);
      return Unit.INSTANCE;
    }
    case 6: {
      Composer composer = (Composer) this.input1;
      Session session = (Session) this.input2;
      Slot slot = (Slot) this.input3;
      // Temporarily installs the session, slot and a false inherit flag while clearing pending op
      // codes and arguments, then recomposes; nested finally blocks restore every saved value in
      // reverse order even when recompose throws.
      Holder holder = composer.scopeHolder;
      Session prevSession = holder.session;
      try {
        holder.session = session;
        Slot prevSlot = composer.currentSlot;
        int[] prevOps = composer.opCodes;
        Sequence prevArgs = composer.pendingArgs;
        composer.opCodes = null;
        composer.pendingArgs = null;
        try {
          composer.currentSlot = slot;
          boolean prevInherit = holder.inherit;
          try {
            holder.inherit = false;
            composer.recompose(null, null);
          } finally {
            holder.inherit = prevInherit;
          }
        } finally {
          composer.currentSlot = prevSlot;
          composer.opCodes = prevOps;
          composer.pendingArgs = prevArgs;
        }
      } finally {
        holder.session = prevSession;
      }
      return Unit.INSTANCE;
    }
    case 7: {
      Ref.BooleanRef networkState = (Ref.BooleanRef) this.input1;
      ConnectivityManager connectivityManager = (ConnectivityManager) this.input2;
      NetworkCallback networkCallback = (NetworkCallback) this.input3;
      // Unregisters only while networkState.element is true.
      if (networkState.element) {
        LogRegistry
            .get()
            .debug(LogTag.TAG, "NetworkRequestConstraintController unregister callback");
        connectivityManager.unregisterNetworkCallback(networkCallback);
      }
      return Unit.INSTANCE;
    }
    case 8: {
      LazySource state = (LazySource) this.input1;
      CompositionContext context = (CompositionContext) this.input2;
      Scope scope = (Scope) this.input3;
      // Reads the current UI state once and uses that same value both in the Result and in the
      // Combined built with the parent's current environment.
      UiState uiState = (UiState) state.getValue();
      return new Result(
          context,
          uiState,
          scope,
          new Combined(
              (Environment)
                  context.parent.current.getValue(),
              uiState));
    }
    case 9: {
      SuspendBody source = (SuspendBody) this.input1;
      NodeHolder nodeHolder = (NodeHolder) this.input2;
      Key key = (Key) this.input3;
      Node node = (Node) nodeHolder.owner;
      IdentityMap map = node.observers;
      // The observer map is created on first use and stored on the node, and one ObserverNode is
      // kept per key, so repeated calls with the same key reuse it.
      if (map == null) {
        long[] empty = Empty.EMPTY;
        map = new IdentityMap();
        node.observers = map;
      }
      ObserverNode factory = (ObserverNode) map.get(key);
      if (factory == null) {
        factory = new ObserverNode(node);
        map.put(key, factory);
      }
      // The reused node is marked inactive before the source is invoked with it and the key.
      factory.active = false;
      source.invoke(factory, key);
      return Unit.INSTANCE;
    }
    case 10: {
      ExpandableState state = (ExpandableState) this.input1;
      CoroutineScope scope = (CoroutineScope) this.input2;
      ExpandableState other = (ExpandableState) this.input3;
      // Asks the anchored state's confirmValueChange callback whether expanding is allowed; if so,
      // a Collapser coroutine for the other state is launched. True is returned either way.
      if ((Boolean) ((SuspendSink) state.anchoredState.confirmValueChange).invoke(ExpansionState.Expanded)) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Collapser(other, null, (byte) 6));
      }
      return Boolean.TRUE;
    }
    case 11: {
      SuspendSink sink = (SuspendSink) this.input1;
      RequestTarget target = (RequestTarget) this.input2;
      Ref.BooleanRef outlineChanged = (Ref.BooleanRef) this.input3;
      // The sink fills the shared request; then the new shape, clip and outline bounds are
      // compared with the values last recorded on the target.
      Request request = RequestTarget.request;
      sink.invoke(request);
      boolean shapeUnchanged =
          Intrinsics.areEqual(target.lastShape, request.shape);
      boolean clipChanged = target.lastClip != request.clip;
      ShapeOutline shape =
          request.shape.createOutline(request.size, request.direction, request.density);
      request.outline = shape;
      boolean boundsUnchanged =
          Intrinsics.areEqual(
              target.lastBounds,
              shape != null ? shape.bounds() : null);
      // Tells the caller whether the outline bounds changed, separately from the shape and clip
      // comparison.
      outlineChanged.element = !boundsUnchanged;
      if (!shapeUnchanged || ((clipChanged || !boundsUnchanged))) {
        target.lastShape = request.shape;
        target.lastClip = request.clip;
        ShapeOutline shape2 = request.outline;
        Rect rect2 = Rect.ZERO;
        Rect bounds;
        // A missing outline or bounds records Rect.ZERO; the pixel bounds also default to
        // Rect.ZERO and otherwise hold the bounds converted to pixel edges.
        if (shape2 == null || (bounds = shape2.bounds()) == null) {
          bounds = rect2;
        }
        target.lastBounds = bounds;
        ShapeOutline shape3 = request.outline;
        if (shape3 != null) {
          Rect bounds3 = shape3.bounds();
          if (bounds3 != null) {
            PixelBounds pixelBounds = Geometry.toPixelBounds(bounds3);
            rect2 =
                new Rect(pixelBounds.left, pixelBounds.top, pixelBounds.right, pixelBounds.bottom);
          }
        }
        target.lastPixelBounds = rect2;
        // The layout is invalidated only when the clip flag changed, or when clipping is on and
        // the shape changed. Because initialized is only set afterwards, the first call never
        // invalidates.
        if (target.initialized && ((clipChanged || target.lastClip && !shapeUnchanged))) {
          target.layoutNode.invalidate();
        }
      }
      target.initialized = true;
      return Unit.INSTANCE;
    }
    case 12: {
      Dimension size = (Dimension) this.input1;
      TextState state = (TextState) this.input2;
      Measure measure = (Measure) this.input3;
      // A non-null size scrolls by the distance from the current scroll position to that size's
      // offset.
      if (size != null) {
        state.scrollTo(state.offsetOf(size) - state.scroll);
      }
      List lines =
          TextLines.lineItems(state, null, state.scroll, null);
      Item item = (Item) CollectionsKt.lastOrNull(lines);
      Integer lastLine = item != null ? item.line : null;
      List cursors = measure.cursorsFrom(lastLine);
      // The first cursor is replaced by an item that keeps its start but is tied to the last
      // visible line, e.g. cursors [c1, c2] become [item(c1.start, lastLine), c2].
      if (lastLine != null && !cursors.isEmpty()) {
        Item lastCursor = (Item) CollectionsKt.first(cursors);
        cursors =
            CollectionsKt.plus((java.util.Collection)
                CollectionUtils.listOfSingle(new Item(lastCursor.start, null, lastLine)),
                (Iterable) CollectionsKt.drop(cursors, 1));
      }
      // Returns the visible lines followed by the cursors, together with the measure's completion
      // flag.
      return new Summary(CollectionsKt.plus((java.util.Collection) lines, (Iterable) cursors), measure.isComplete());
    }
    case 13: {
      SuspendBody community = (SuspendBody) this.input1;
      Holder3 holder3 = (Holder3) this.input2;
      StateSource state2 =
          (StateSource) this.input3;
      // Passes the holder and the state's current LocalDate to the callback.
      community.invoke(holder3, (LocalDate) state2.getValue());
      return Unit.INSTANCE;
    }
    case 14: {
      SuspendSink sink = (SuspendSink) this.input1;
      Selection config = (Selection) this.input2;
      StateSource state = (StateSource) this.input3;
      // Sends the selection event before setting the state to false.
      sink.invoke(new SelectEvent(config, (byte) 7));
      state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    }
    case 15: {
      SuspendSink sink = (SuspendSink) this.input1;
      AttachmentRequest request = (AttachmentRequest) this.input2;
      StateSource state =
          (StateSource) this.input3;
      // The state is cleared before the request is forwarded, so the sink runs with the state
      // already null.
      state.setValue(null);
      sink.invoke(request);
      return Unit.INSTANCE;
    }
    case 16: {
      DatePickerModel picker = (DatePickerModel) this.input1;
      SuspendSink sink = (SuspendSink) this.input2;
      StateSource state =
          (StateSource) this.input3;
      // The selected instant is read as a UTC date, so a value at midnight UTC maps to that same
      // calendar day whatever the device zone; no selection sends a null date. The state is set to
      // false afterwards.
      Number epochMillis = picker.selectedMillis();
      sink.invoke(
          new DateEvent(
              epochMillis != null
                  ? Instant.ofEpochMilli(epochMillis.longValue())
                      .atZone(ZoneOffset.UTC)
                      .toLocalDate()
                  : null,
              (byte) 0));
      state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    }
    case 17: {
      ((SuspendSink) this.input1).invoke(ConnectionConfig.copy((ConnectionConfig) this.input2, (QueuedItem) this.input3, null, null, 6));
      return Unit.INSTANCE;
    }
    case 18: {
      ActivityInfo activity = (ActivityInfo) this.input1;
      DensityProvider density = (DensityProvider) this.input2;
      StateSource state = (StateSource) this.input3;
      // The size packs two float bit patterns, the first in the high 32 bits and the second in the
      // low 32 bits; each is unpacked and scaled by the density.
      long dimens = Screens.sizeOf(activity);
      float x =
          density.scale(Float.intBitsToFloat((int) (dimens >> 32)));
      float p2 =
          density.scale(Float.intBitsToFloat((int) (dimens & 4294967295L)));
      // pack both scaled values back into one long: x in the high half, p2 in the low half
      long b = ((long) Float.floatToRawIntBits(x)) << 32 | 
              (((long) Float.floatToRawIntBits(p2)) & 4294967295L);
      // Example: sizes 100 and 50 with a scale of 2 give 200 and 100, which are packed the same
      // way and passed to expand on the current rectangle.
      return ((Rect) state.getValue()).expand(b);
    }
    default: {
      View parent = (AbstractComposeView) this.input1;
      AttachListener attachListener = (AttachListener) this.input2;
      Listener listener = (Listener) this.input3;
      // Removes the attach listener from the view and the listener from the view's listener
      // holder.
      parent.removeOnAttachStateChangeListener(attachListener);
      SharedUtils.listenerHolder(parent).listeners.remove(listener);
      return Unit.INSTANCE;
    }
  }
}

/**
 * General constructor used for every kind; the caller picks the kind, and the order of the three
 * inputs must match the casts in that branch.
 */
public Worker(Object input1, Object input2, Object input3, byte kind) {
    this.kind = kind;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
  }
}
