/*
 * One-argument callback whose behaviour is picked by the type byte, with each case using the
 * stored long differently. The cases draw a stroked circle, complete a request, tag a cursor
 * handle in semantics, or store a preference. Others bump or delete a pending_operations row, draw
 * a rounded shape mirrored for right-to-left layouts, or load recent workspec rows into
 * WorkSpecConfig objects. The caller's obj must match the case, since every case casts it. Any
 * throwable leaves through rethrow unchanged, checked ones included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;

public final class WorkTaskFunction implements SuspendSink {
    /**
     * Cases 0 to 6 are specific; every other value falls through to the workspec query.
     */
    public final byte type;
    /**
     * How it is used depends on the case: handed to StrokeStyle, passed to the callback, put in
     * the Marker, stored under Keys.KEY, bound as a row id, passed to drawRounded, or used as the
     * lower bound on last_enqueue_time.
     */
    public final long argument;

    public WorkTaskFunction(long argument, byte type) {
        this.type = type;
        this.argument = argument;
    }

    @Override // unnamed.SuspendSink
    public final Object invoke(Object obj) {
        try {
            byte kind = this.type;
            Unit unit = Unit.INSTANCE;
            long value = this.argument;
            switch (kind) {
                case 0: {
                    CanvasScope canvasScope = (CanvasScope) obj;
                    // The size packs the width as float bits in its high 32 bits. Half of that is
                    // the radius, so a 120 px wide area gives a radius of 60.
                    float radius = Float.intBitsToFloat((int) (canvasScope.drawArea.getSize() >> 32)) / 2.0f;
                    CenterPoint center = AwaitSuspend.computeCenter(canvasScope, radius);
                    return canvasScope.draw(new CircleDrawable(radius, center, new StrokeStyle(5, value), (byte) 0));
                }
                case 1: {
                    Request request = (Request) obj;
                    SuspendSink callback = request.callback;
                    Completer completer = request.completer;
                    // With a missing callback or completer, nothing runs and Unit is returned.
                    if (callback != null && completer != null) {
                        Object result;
                        // A throw from the callback is caught and passed on as a Failure. The
                        // completer therefore gets a value whether the callback succeeds or fails,
                        // and that throw never reaches the outer catch.
                        try {
                            result = callback.invoke(Long.valueOf(value));
                        } catch (Throwable th) {
                            result = new Failure(th);
                        }
                        completer.complete(result);
                    }
                    return unit;
                }
                // Puts a cursor-handle Marker carrying the argument under SelectionHandleKeys.INFO
                // on the semantics receiver.
                case 2:
                    ((SemanticsPropertyReceiver) obj).put(SelectionHandleKeys.INFO, new Marker(Handle.Cursor, value, Anchor.Middle, true));
                    return unit;
                // Stores the argument under Keys.KEY. This case returns null, while the others
                // return Unit or a result.
                case 3:
                    ((MutablePreferences) obj).put(Keys.KEY, value);
                    return null;
                case 4: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Adds one to attempts for the row whose id equals the argument; an id with no
                    // row changes nothing.
                    SQLiteStatementWrapper statement = connection.prepare("UPDATE pending_operations SET attempts = attempts + 1 WHERE id = ?");
                    // finally closes the statement even when binding or stepping throws, and the
                    // throw then continues to the outer catch.
                    try {
                        statement.bindLong(1, value);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 5: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Removes the pending_operations row with this id. step runs the statement
                    // once, and close follows in finally, as in case 4.
                    SQLiteStatementWrapper statement = connection.prepare("DELETE FROM pending_operations WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 6: {
                    PaintScope drawScope = (PaintScope) obj;
                    // getSize holds the height as float bits in its low 32 bits. min is 4 dp in
                    // pixels, capped at the height, and the corner radius starts at 6 dp.
                    float min = Math.min(drawScope.toPx(4.0f), Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                    float cornerRadius = drawScope.toPx(6.0f);
                    float halfGap = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - min) / 2.0f;
                    // The radius is cut to the half gap unless the gap is larger. Example at one
                    // pixel per dp with height 10: min = 4, halfGap = 3, and the radius of 6 falls
                    // to 3.
                    if (!(halfGap > cornerRadius)) {
                        cornerRadius = halfGap;
                    }
                    // For right-to-left layouts, the canvas is saved and the size captured before
                    // drawing. finally passes that size to Builders.restoreDrawContext even if
                    // drawRounded throws.
                    if (drawScope.getLayoutDirection() == LayoutDir.Rtl) {
                        long center = drawScope.getCenter();
                        PaintContext drawContext = drawScope.getDrawContext();
                        long size = drawContext.getSize();
                        drawContext.getCanvas().save();
                        try {
                            // mirror horizontally around the center for right-to-left layouts
                            ((ScaleTransform) drawContext.transform).scale(-1.0f, 1.0f, center);
                            Drawing.drawRounded(drawScope, value, min, cornerRadius);
                        } finally {
                            Builders.restoreDrawContext(drawContext, size);
                        }
                    } else {
                        // Left-to-right layouts draw directly with the same values and no
                        // transform.
                        Drawing.drawRounded(drawScope, value, min, cornerRadius);
                    }
                    return unit;
                }
                default: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Returns rows enqueued at or after the argument whose state is 2, 3 or 5,
                    // newest first. The state numbers are converted by EntityMapper.toState below.
                    SQLiteStatementWrapper statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList list;
                    try {
                        statement.bindLong(1, value);
                        // Column positions are looked up by name once, before the loop, so each
                        // row is then read by index without further lookups.
                        int idColumn = CursorUtils.columnIndex(statement, "id");
                        int stateColumn = CursorUtils.columnIndex(statement, "state");
                        int workerClassNameColumn = CursorUtils.columnIndex(statement, "worker_class_name");
                        int inputMergerClassNameColumn = CursorUtils.columnIndex(statement, "input_merger_class_name");
                        int inputColumn = CursorUtils.columnIndex(statement, "input");
                        int outputColumn = CursorUtils.columnIndex(statement, "output");
                        int initialDelayColumn = CursorUtils.columnIndex(statement, "initial_delay");
                        int intervalDurationColumn = CursorUtils.columnIndex(statement, "interval_duration");
                        int flexDurationColumn = CursorUtils.columnIndex(statement, "flex_duration");
                        int runAttemptCountColumn = CursorUtils.columnIndex(statement, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtils.columnIndex(statement, "backoff_policy");
                        int backoffDelayDurationColumn = CursorUtils.columnIndex(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = CursorUtils.columnIndex(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = CursorUtils.columnIndex(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = CursorUtils.columnIndex(statement, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtils.columnIndex(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = CursorUtils.columnIndex(statement, "out_of_quota_policy");
                        int periodCountColumn = CursorUtils.columnIndex(statement, "period_count");
                        int generationColumn = CursorUtils.columnIndex(statement, "generation");
                        int nextScheduleTimeOverrideColumn = CursorUtils.columnIndex(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = CursorUtils.columnIndex(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtils.columnIndex(statement, "stop_reason");
                        int traceTagColumn = CursorUtils.columnIndex(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = CursorUtils.columnIndex(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = CursorUtils.columnIndex(statement, "required_network_type");
                        int requiredNetworkRequestColumn = CursorUtils.columnIndex(statement, "required_network_request");
                        int requiresChargingColumn = CursorUtils.columnIndex(statement, "requires_charging");
                        int requiresDeviceIdleColumn = CursorUtils.columnIndex(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = CursorUtils.columnIndex(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = CursorUtils.columnIndex(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = CursorUtils.columnIndex(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = CursorUtils.columnIndex(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtils.columnIndex(statement, "content_uri_triggers");
                        // With no matching rows, the list is returned empty rather than null.
                        list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            WorkState state = EntityMapper.toState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] blob = statement.getBlob(inputColumn);
                            WorkData input = DataCodec.fromBytes(blob);
                            WorkData output = DataCodec.fromBytes(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            // Integer columns are read as long and narrowed with (int), so values
                            // outside int range wrap. Flag columns are true for any nonzero value.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = EntityMapper.toBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                            OutOfQuota outOfQuotaPolicy = EntityMapper.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // checked for SQL NULL, and null stays null. For the latter, 0 maps to
                            // false and any other number to true.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            Integer backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue == null ? null : Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0);
                            NetworkKind networkType = EntityMapper.toNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequirement networkRequest = EntityMapper.toNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = EntityMapper.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                            // The nine constraint columns go into one WorkConstraints, which is
                            // then passed to WorkSpecConfig alongside the remaining columns in
                            // order.
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            list.add(new WorkSpecConfig(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Closed in finally whether the loop ends normally or a read throws, so a
                        // failed read still releases the statement before the throw reaches the
                        // outer catch.
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable th) {
            // Catches everything, including a ClassCastException from a wrong obj type, and
            // rethrows the same object. rethrow never returns; the throw keyword here only lets
            // this line count as an exit under Java's flow rules.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased. No runtime
        // check therefore stops a checked exception from passing through.
        throw (T) thrown;
    }
}
