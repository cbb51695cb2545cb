/*
 * One callable class stands in for many small callbacks. The kind byte picked at construction
 * selects a branch in invoke, and first and second hold the values captured for that branch, cast
 * back to the types that branch expects. The branches cover semantics setup, layer scaling,
 * queueing, navigation options, effect setup, database inserts and upserts, placement, recurrence
 * rules and state updates. Most branches return Unit.INSTANCE; some return a computed value such
 * as a row id, a rule, a disposer or a name. Each constructor call must pair a kind with first and
 * second of matching types, or the casts in invoke fail.
 */
package unnamed;

import android.database.SQLException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class LambdaDispatcher implements SuspendSink, StateHandle {
    /**
     * Selects the branch in invoke: values 0 through 28 have their own case, and any other value
     * falls to the default size-scaling branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 29, which has no case and so runs the default branch; owner is not stored.
     */
    public LambdaDispatcher(ScaleOwner owner, AnimatedState scale, StateSource target) {
        this.kind = 29;
        this.first = scale;
        this.second = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                String recordId = (String) this.first;
                ChangeFlow pivot = (ChangeFlow) this.second;
                // Registers a labeled action built around pivot under the default action key, on
                // the same receiver that gets traversal index 1.0 and the record id as its content
                // description.
                ActionInvoker state = new ActionInvoker(pivot, (byte) 0);
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) p1;
                SemanticsSetters.setTraversalIndex(target, 1.0f);
                SemanticsSetters.setContentDescription(target, recordId);
                LabeledAction binding = new LabeledAction(null, state);
                target.put(ActionKeys.defaultAction, binding);
                return Unit.INSTANCE;
            }
            case 1: {
                ScaleState cache = (ScaleState) this.first;
                FloatProvider left = (FloatProvider) this.second;
                LayerScope measure = (LayerScope) p1;
                float scale = ((FloatAnimator) cache.animation.animator).getFloat();
                long raw = measure.size;
                // The layer size holds two float bit patterns, one in the high 32 bits and one in
                // the low 32 bits; only the low half, used here as height, is read.
                float height = Float.intBitsToFloat((int) (raw & 0xFFFFFFFFL));
                // Skipping a NaN or zero height avoids dividing by zero in the origin below; for
                // example, scale 20 and height 100 give a vertical origin fraction of 1.2.
                if (!Float.isNaN(scale) && !Float.isNaN(height) && height != 0.0f) {
                    float factor = ((Number) left.getValue()).floatValue();
                    measure.setScaleX(LayerScaling.horizontalScale(measure, factor));
                    measure.setScaleY(LayerScaling.verticalScale(measure, factor));
                    measure.setTransformOrigin(EntityMapper.origin(0.5f, (scale + height) / height));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OperationQueue adapter = (OperationQueue) this.first;
                ResultCallback deferred = (ResultCallback) this.second;
                QueuedEntry record = new QueuedEntry(p1, deferred);
                // Queues the argument paired with the deferred callback; nothing is run here.
                adapter.pendingOps.add(record);
                return Unit.INSTANCE;
            }
            case 3: {
                RouteNode left = (RouteNode) this.first;
                RouteController option2 = ((NavHostController) this.second).controller;
                NavOptionsBuilder options = (NavOptionsBuilder) p1;
                AnimBuilder anim = options.anim;
                // Both animation fields are cleared to 0 before any target is chosen.
                anim.enter = 0;
                anim.exit = 0;
                // Only graph nodes are examined; leaving the loop through the match below leaves
                // targetId untouched.
                if (left instanceof RouteGraph) {
                    int typeId = RouteNode.typeId;
                    Iterator it = RouteNodes.ancestors(left).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // no ancestor is the current node's parent: target the graph's start
                            int graphTypeId = RouteGraph.graphTypeId;
                            options.targetId = Support.startOf(option2.graph()).node.id;
                            options.targetSet = true;
                            break;
                        }
                        RouteNode next = (RouteNode) it.next();
                        RouteNode current = option2.current();
                        // With no current node the comparison is against null, so it matches only
                        // a null ancestor.
                        if (Intrinsics.areEqual(next, current != null ? current.parent : null)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AccountRepository repo2 = (AccountRepository) this.first;
                Listener record2 = (Listener) this.second;
                EffectScope pivot2 = (EffectScope) p1;
                // Attaches the listener immediately and returns a DisposeHandle built from the
                // same listener for later cleanup.
                AccountRepository.attach(repo2, record2);
                return new DisposeHandle(record2, (byte) 11);
            }
            case 5: {
                StateHolder state2 = (StateHolder) this.first;
                Callback size = (Callback) this.second;
                EffectScope anchor2 = (EffectScope) p1;
                return new EffectDisposer(state2, size, (byte) 4);
            }
            case 6: {
                NavHostController first3 = (NavHostController) this.first;
                OwnerHandle last3 = (OwnerHandle) this.second;
                EffectScope trigger = (EffectScope) p1;
                RouteController second2 = first3.controller;
                StateObserver child = second2.observer;
                // Moves the shared observer only when the owner has changed: it leaves the
                // previous owner's lifecycle, if there is one, and joins the new one, so repeating
                // the call with the same owner adds nothing.
                if (!last3.equals(second2.owner)) {
                    OwnerHandle prev = second2.owner;
                    if (prev != null) {
                        ObserverRegistry registry = prev.lifecycle();
                        if (registry != null) {
                            registry.remove(child);
                        }
                    }
                    second2.owner = last3;
                    ObserverRegistry left2 = last3.lifecycle();
                    left2.add(child);
                }
                return new NoOpDisposable((byte) 2);
            }
            case 7: {
                Cancellable phase = (CancellableTask) this.first;
                ResultSink option1 = (ResultSink) this.second;
                ErrorInfo target3 = (ErrorInfo) p1;
                // The task is cancelled before the error is handed on, so the sink receives the
                // error after cancellation has been requested.
                phase.cancel(null);
                option1.accept(target3);
                return Unit.INSTANCE;
            }
            case 8: {
                OccurrenceDao dao = (OccurrenceDao) this.first;
                OccurrenceEntity row = (OccurrenceEntity) this.second;
                DatabaseConnection connection = (DatabaseConnection) p1;
                UpsertHelper upsertHelper = dao.upsertHelper;
                // Upsert: an insert is tried first, and on SQLException requireConflict inspects
                // the exception before the same row is updated instead.
                try {
                    ((StatementBinder) upsertHelper.inserter).insert(connection, row);
                } catch (SQLException ex) {
                    UpsertHelper.requireConflict(ex);
                    ((StatementBinder) upsertHelper.updater).update(connection, row);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MemberDao dao = (MemberDao) this.first;
                Iterable batch = (List) this.second;
                DatabaseConnection connection = (DatabaseConnection) p1;
                UpsertHelper upsertHelper = dao.upsertHelper;
                // A null batch writes nothing; otherwise each row gets its own insert-then-update
                // attempt.
                if (batch != null) {
                    Iterator it = batch.iterator();
                    while (it.hasNext()) {
                        Object row = it.next();
                        try {
                            ((StatementBinder) upsertHelper.inserter).insert(connection, row);
                        } catch (SQLException ex) {
                            UpsertHelper.requireConflict(ex);
                            ((StatementBinder) upsertHelper.updater).update(connection, row);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                OffsetNode mod = (OffsetNode) this.first;
                LayoutItem value2 = (LayoutItem) this.second;
                PlaceScope placeable3 = (PlaceScope) p1;
                long bounds3 = ((PackedOffset) mod.offset.invoke(placeable3)).packed;
                // rtlAware picks the relative placement call; otherwise the absolute call is used
                // with the same layer placement.
                if (mod.rtlAware) {
                    // The packed offset keeps x in the high 32 bits and y in the low 32; for
                    // example, 0x0000000A00000014 unpacks to x 10 and y 20.
                    int y = (int) (4294967295L & bounds3);
                    int x = (int) (bounds3 >> 32);
                    PlaceScope.placeRelativeWithLayer(placeable3, value2, x, y);
                } else {
                    int y = (int) (4294967295L & bounds3);
                    int x = (int) (bounds3 >> 32);
                    PlaceScope.placeWithLayer(placeable3, value2, x, y, null, 12);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                OffsetDpNode value3 = (OffsetDpNode) this.first;
                LayoutItem left3 = (LayoutItem) this.second;
                PlaceScope placeable4 = (PlaceScope) p1;
                boolean rtl = value3.rtlAware;
                float offsetX = value3.x;
                if (rtl) {
                    // Both offsets go through toPx to integer pixel values before placement, in
                    // either branch.
                    int x = placeable4.toPx(offsetX);
                    int y = placeable4.toPx(value3.y);
                    PlaceScope.placeRelative(placeable4, left3, x, y);
                } else {
                    int x = placeable4.toPx(offsetX);
                    int y = placeable4.toPx(value3.y);
                    placeable4.placeAt(left3, x, y, 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PendingOperationDao dao = (PendingOperationDao) this.first;
                PendingOperation operation = (PendingOperation) this.second;
                DatabaseConnection connection = (DatabaseConnection) p1;
                StatementBinder binder = dao.insertAdapter;
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; OR
                // ABORT makes a constraint failure end the statement with an error.
                SQLiteStatementWrapper statement = connection.prepare("INSERT OR ABORT INTO `pending_operations` (`id`,`householdId`,`type`,`occurrenceId`,`payload`,`idempotencyKey`,`createdAt`,`attempts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
                // The statement is closed on both paths: with the failure passed along before
                // rethrowing, or with null after a successful step.
                try {
                    binder.bind(statement, operation);
                    statement.step();
                } catch (Throwable e) {
                    CommonUtils.closeFinally(statement, e);
                    throw e;
                }
                CommonUtils.closeFinally(statement, null);
                long lastId;
                // When no row changed the branch yields -1; otherwise it reads the new row id with
                // last_insert_rowid on the same connection, and the result is returned boxed as a
                // Long.
                if (CursorUtils.changes(connection) == 0) {
                    lastId = -1L;
                } else {
                    SQLiteStatementWrapper idStmt = connection.prepare("SELECT last_insert_rowid()");
                    try {
                        idStmt.step();
                        lastId = idStmt.getLong(0);
                    } catch (Throwable e) {
                        CommonUtils.closeFinally(idStmt, e);
                        throw e;
                    }
                    CommonUtils.closeFinally(idStmt, null);
                }
                return lastId;
            }
            case 13: {
                OccurrenceDao dao = (OccurrenceDao) this.first;
                OccurrenceEntity row = (OccurrenceEntity) this.second;
                DatabaseConnection connection = (DatabaseConnection) p1;
                dao.insertAdapter.insert(connection, row);
                return Unit.INSTANCE;
            }
            case 14: {
                ValueChannel channel = (ValueChannel) this.first;
                ValueCallback callback = (ValueCallback) this.second;
                // The value is offered to the channel before the optional callback receives the
                // same value.
                channel.offer(p1);
                if (callback != null) {
                    callback.onValue(p1);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Scheduler scheduler = (Scheduler) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) p1;
                // Holding the scheduler lock makes the closeCause write and the move to ShutDown
                // happen together.
                synchronized (scheduler.lock) {
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException is dropped instead of being attached as
                            // suppressed, while other errors are attached to cause; with a null
                            // cause the close cause stays null and the error is ignored.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                cause.addSuppressed(error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    scheduler.closeCause = cause;
                    StateFlowValue state = scheduler.state;
                    RunState shutDown = RunState.ShutDown;
                    state.update(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RecurrenceConfig config = (RecurrenceConfig) this.first;
                LocalDate start = (LocalDate) this.second;
                Integer interval = (Integer) p1;
                // A LinkedHashMap keeps freq, interval and byWeekday in insertion order in the
                // resulting rule.
                Map map = new LinkedHashMap<>();
                map.put("freq", JsonPrimitives.fromString("WEEKLY"));
                map.put("interval", JsonPrimitives.fromNumber(interval));
                Iterable days = RecurrenceFactory.weekdays(config, start);
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(days, 10));
                // Each weekday derived from the config and start date is mapped to its code
                // through WEEKDAY_CODES and stored as a JSON string.
                for (DayOfWeek day : (Iterable<DayOfWeek>) days) {
                    list.add(JsonPrimitives.fromString((String) MapLookups.getValue(day, RecurrenceFactory.WEEKDAY_CODES)));
                }
                map.put("byWeekday", new JsonArray(list));
                return new RecurrenceRule(map);
            }
            case 17: {
                SuspendSink sink = (SuspendSink) this.second;
                String text = (String) this.first;
                // The text is passed on only when the flag is false; true does nothing.
                if (!(Boolean) p1) {
                    sink.invoke(text);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                TransitionHolder holder = (TransitionHolder) this.first;
                TargetValue previous = (TargetValue) this.second;
                TargetValue next = (TargetValue) p1;
                // The previous and new targets are published together as one change value.
                TargetChange change = new TargetChange(previous, next);
                holder.state.setValue(change);
                return Unit.INSTANCE;
            }
            case 19: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                ScrollConfig config = (ScrollConfig) this.second;
                DragDelta delta = (DragDelta) p1;
                // A reversed drag flips the sign; one component of the offset is zeroed, chosen by
                // the orientation, and the result is scaled by the sign before dispatch.
                float sign = delta.reversed ? -1.0f : 1.0f;
                long offset = delta.offset;
                dispatcher.dispatch(1, Offsets.scale(sign, config.orientation == ScrollAxis.Horizontal
                        ? Offsets.withComponent(offset, 0.0f, 1)
                        : Offsets.withComponent(offset, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 20: {
                SuspendSink sink = (SuspendSink) this.first;
                ToggleState state = (ToggleState) this.second;
                boolean checked = (Boolean) p1;
                int id = state.id;
                // Keeps the state's id and replaces only the checked flag in a new ToggleState.
                sink.invoke(new ToggleState(id, checked));
                return Unit.INSTANCE;
            }
            case 21: {
                ShoppingItemDao dao = (ShoppingItemDao) this.first;
                ShoppingItemEntity item = (ShoppingItemEntity) this.second;
                DatabaseConnection connection = (DatabaseConnection) p1;
                UpsertHelper accessor = dao.upsertHelper;
                try {
                    ((StatementBinder) accessor.inserter).insert(connection, item);
                } catch (SQLException ex) {
                    UpsertHelper.requireConflict(ex);
                    ((StatementBinder) accessor.updater).update(connection, item);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                SuspendSink sink = (SuspendSink) this.first;
                ShoppingItemEntity request = (ShoppingItemEntity) this.second;
                ((Boolean) p1).booleanValue();
                // The flag's value does not affect what is sent; the request is passed to the sink
                // in every case.
                sink.invoke(request);
                return Unit.INSTANCE;
            }
            case 23: {
                List items = (List) this.first;
                SuspendSink onItem = (SuspendSink) this.second;
                ListScope scope = (ListScope) p1;
                // The item count, key function, content-type function and item content are all
                // built over the same items list.
                KeyLambda keys = new KeyLambda((byte) 25);
                int size = items.size();
                IndexLambda keyFn = new IndexLambda(keys, items);
                IndexLambda typeFn = new IndexLambda(items, (byte) 4);
                ItemContent content = new ItemContent(items, onItem);
                scope.items(size, keyFn, typeFn, new ContentLambda(802480018, true, content));
                return Unit.INSTANCE;
            }
            case 24: {
                LayoutItem item = (LayoutItem) this.first;
                LayerNode node = (LayerNode) this.second;
                // Places the item at the origin and applies the node's layer block.
                PlaceScope.placeWithLayer((PlaceScope) p1, item, 0, 0, node.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 25: {
                ShoppingItemDao dao = (ShoppingItemDao) this.first;
                ShoppingItemEntity entry = (ShoppingItemEntity) this.second;
                DatabaseConnection connection = (DatabaseConnection) p1;
                dao.insertAdapter.insert(connection, entry);
                return Unit.INSTANCE;
            }
            case 26: {
                SuspendSink sink = (SuspendSink) this.first;
                Choice choice = (Choice) this.second;
                sink.invoke(choice);
                return Unit.INSTANCE;
            }
            case 27: {
                Iterable members = (List) this.second;
                String fallback = (String) this.first;
                String id = (String) p1;
                Object found = null;
                // A linear search takes the first member with a matching id; for example, a match
                // whose name is null still returns the fallback, because only a non-null name
                // replaces it.
                for (Object candidate : members) {
                    if (Intrinsics.areEqual(((MemberRef) candidate).id, id)) {
                        found = candidate;
                        break;
                    }
                }
                MemberRef member = (MemberRef) found;
                if (member != null) {
                    String name = member.name;
                    if (name != null) {
                        fallback = name;
                    }
                }
                return fallback;
            }
            case 28: {
                SuspendSink sink = (SuspendSink) this.first;
                FormState state = (FormState) this.second;
                String text = (String) p1;
                // Copies the form state with the text replaced by the new string through
                // FormState.copy, then sends the copy to the sink.
                sink.invoke(FormState.copy(state, null, null, text, 3));
                return Unit.INSTANCE;
            }
            default: {
                StateSource scaleState = (StateSource) this.first;
                StateSource target = (StateSource) this.second;
                PackedSize size = (PackedSize) p1;
                float factor = ((Number) scaleState.getValue()).floatValue();
                // Both halves of the packed size are scaled by the current factor; for example,
                // 100 by 50 with factor 2 becomes 200 by 100.
                float scaledX = Float.intBitsToFloat((int) (size.packed >> 32)) * factor;
                float scaledY = Float.intBitsToFloat((int) (size.packed & 0xFFFFFFFFL)) * factor;
                // The target is written only when either scaled dimension differs, so an unchanged
                // size causes no state write.
                if (Float.intBitsToFloat((int) (((PackedSize) target.getValue()).packed >> 32)) != scaledX
                        || Float.intBitsToFloat((int) (((PackedSize) target.getValue()).packed & 0xFFFFFFFFL)) != scaledY) {
                    // Repacks x into the high 32 bits and y into the low 32, masking y so its sign
                    // bits do not spill into x.
                    long packed = (long) Float.floatToRawIntBits(scaledX) << 32 | Float.floatToRawIntBits(scaledY) & 0xFFFFFFFFL;
                    target.setValue(new PackedSize(packed));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores text as first, which matches branches such as 17 that read a string from first.
     */
    public LambdaDispatcher(byte kind, Object second, String text) {
        this.kind = kind;
        this.second = second;
        this.first = text;
    }

    /**
     * General form: the caller chooses the kind and supplies first and second in the types that
     * branch casts to.
     */
    public LambdaDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
