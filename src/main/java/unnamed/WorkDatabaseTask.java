/*
 * Bundles twenty-nine small operations behind one SuspendSink.invoke, each picked by the kind byte
 * and all driven by the same stored string. Most branches cast the input to a DatabaseConnection,
 * prepare one SQL statement, bind the string as its single parameter, step it, map rows into
 * entities or lists, and close the statement in a finally block. Those statements touch shopping
 * items and work records with their names, tags, progress, dependencies and system ids. Other
 * branches build WorkStatus objects from a WorkDatabase, merge a text chunk, copy a TaskDraft with
 * one field changed, or write accessibility semantics. Any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

/**
 * Both fields are final, so repeated invoke calls always run the same branch, only against
 * whatever input each call passes.
 */
public final class WorkDatabaseTask implements SuspendSink {
    /**
     * Selects the branch in invoke; values 0 to 27 have their own case and any other byte,
     * negative ones included, falls to the default tag query.
     */
    public final byte kind;
    /**
     * The one string every branch uses: a household id in cases 0 to 2, a work spec id in most SQL
     * cases and in case 3, a work name in cases 20 and 21, text in case 4 and cases 9 to 14, and a
     * draft value in cases 6 to 8.
     */
    public final String workSpecId;

    /**
     * Takes the string first and the kind second, and checks neither, so an unknown kind is only
     * noticed when invoke reaches the default branch.
     */
    public WorkDatabaseTask(String str, byte kind) {
        this.kind = kind;
        this.workSpecId = str;
    }

    /**
     * The expected input type depends on kind: a DatabaseConnection for SQL branches, a
     * WorkDatabase for case 3, a String for case 4, a TaskDraft for cases 6 to 8, a semantics
     * receiver or configuration for cases 9 to 14. A mismatched input fails with
     * ClassCastException, which the catch rethrows.
     */
    @Override
    public final Object invoke(Object data) {
        try {
            // Declared outside the switch but only set and read by case 17, where it holds the
            // nullable backoff column before it becomes a Boolean.
            Number backoffFlag = null;
            switch (kind) {
                case 0: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Rows with done = 0 sort first in createdAt order; for them the CASE yields
                    // NULL, so the doneAt term does not reorder them. Done rows follow, newest
                    // doneAt first, with createdAt breaking ties.
                    String sql = "SELECT * FROM shopping_items WHERE householdId = ? ORDER BY done, CASE WHEN done THEN doneAt END DESC, createdAt";
                    // getClass throws NullPointerException here when data is null, so a null
                    // connection fails before any statement is prepared.
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        // Parameter indexes start at 1, matching the single placeholder in the
                        // query.
                        statement.bindText(1, workSpecId);
                        // Columns are looked up by name, so the order in which SELECT * returns
                        // them does not matter to the mapping below.
                        int columnId = CursorUtils.columnIndex(statement, "id");
                        int columnHouseholdId = CursorUtils.columnIndex(statement, "householdId");
                        int columnText = CursorUtils.columnIndex(statement, "text");
                        int columnDone = CursorUtils.columnIndex(statement, "done");
                        int columnDoneById = CursorUtils.columnIndex(statement, "doneById");
                        int columnCreatedAt = CursorUtils.columnIndex(statement, "createdAt");
                        int columnDoneAt = CursorUtils.columnIndex(statement, "doneAt");
                        int columnQuantity = CursorUtils.columnIndex(statement, "quantity");
                        int columnAisle = CursorUtils.columnIndex(statement, "aisle");

                        ArrayList<ShoppingItemEntity> rows = new ArrayList<ShoppingItemEntity>();
                        // Each step that returns true moves to the next row; the loop ends on the
                        // first false, so zero matching rows give an empty list.
                        while (statement.step()) {
                            String id = statement.getText(columnId);
                            String householdId = statement.getText(columnHouseholdId);
                            String text = statement.getText(columnText);
                            // The flag is stored as an integer; any nonzero value, not only 1,
                            // reads as true.
                            boolean done = (int) statement.getLong(columnDone) != 0;
                            // Nullable columns are tested with isNull first, so a SQL NULL becomes
                            // a Java null instead of whatever getText returns for it.
                            String doneById = statement.isNull(columnDoneById) ? null : statement.getText(columnDoneById);
                            String createdAt = statement.getText(columnCreatedAt);
                            String doneAt = statement.isNull(columnDoneAt) ? null : statement.getText(columnDoneAt);
                            String quantity = statement.isNull(columnQuantity) ? null : statement.getText(columnQuantity);
                            String aisle = statement.isNull(columnAisle) ? null : statement.getText(columnAisle);

                            rows.add(new ShoppingItemEntity(id, householdId, text, done, doneById, createdAt, doneAt, quantity, aisle));
                        }

                        return rows;
                    } finally {
                        // Closing in finally releases the statement even when a getter or an
                        // entity constructor throws midway through the rows.
                        statement.close();
                    }
                }
                case 1: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Removes every item of the household, done or not.
                    String sql = "DELETE FROM shopping_items WHERE householdId = ?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        // One step runs the DELETE; its boolean result is not needed because a
                        // DELETE yields no rows, and Unit is returned whether or not anything
                        // matched.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Only items flagged done = 1 are removed; open items of the same household
                    // stay.
                    String sql = "DELETE FROM shopping_items WHERE householdId = ? AND done = 1";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    WorkDatabase database = (WorkDatabase) data;
                    WorkSpecDefaults companion = WorkSpecConfig.defaults;
                    WorkSpecStore workSpecDao = database.workSpecDao();
                    workSpecDao.getClass();
                    workSpecId.getClass();

                    List<WorkInfoRow> workSpecRows = (List) ComposeHelpers.runInTransaction(workSpecDao.database, true, true, new WorkSpecQuery(workSpecId, workSpecDao, (byte) 14));

                    companion.getClass();

                    ArrayList workSpecConfigs;
                    if (workSpecRows != null) {
                        // The capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as
                        // its fallback.
                        int rowCount = CollectionUtils.sizeOrDefault(workSpecRows, 10);
                        workSpecConfigs = new ArrayList(rowCount);
                        for (WorkInfoRow row : workSpecRows) {
                            WorkState state = row.state;
                            List<WorkData> progressRows = row.progress;
                            // Only the first progress entry is used; with no progress rows the
                            // status gets WorkData.EMPTY instead.
                            WorkData progress = progressRows.isEmpty() ? WorkData.EMPTY : (WorkData) progressRows.get(0);
                            String rawId = row.id;
                            // UUID.fromString throws IllegalArgumentException for an id not in
                            // UUID form, which aborts the whole list.
                            UUID uuid = UUID.fromString(rawId);
                            uuid.getClass();
                            // Copying the tags into a HashSet collapses duplicates, so a row with
                            // tags a, a, b yields a set of two.
                            HashSet tags = new HashSet(row.tags);
                            WorkData output = row.output;
                            int runAttemptCount = row.runAttemptCount;
                            int generation = row.generation;
                            WorkConstraints constraints = row.constraints;
                            long initialDelay = row.initialDelay;
                            long intervalDuration = row.intervalDuration;
                            Periodicity periodicity;
                            // A zero interval gives a null periodicity; any other interval is
                            // paired with the row's flex duration, e.g. 900000 and 300000 give
                            // Periodicity(900000, 300000).
                            if (intervalDuration != 0) {
                                long flexDuration = row.flexDuration;
                                periodicity = new Periodicity(intervalDuration, flexDuration);
                            } else {
                                periodicity = null;
                            }
                            WorkState enqueued = WorkState.ENQUEUED;
                            long nextRunTime;
                            // The next run time is only computed for ENQUEUED rows; every other
                            // state gets Long.MAX_VALUE.
                            if (state == enqueued) {
                                // With the outer check already true, this reduces to
                                // runAttemptCount > 0: a first attempt at 0 is not backed off, a
                                // count of 2 is.
                                boolean backedOff = (state == enqueued) && runAttemptCount > 0;
                                BackoffPolicy backoffPolicy = row.backoffPolicy;
                                long backoffDelay = row.backoffDelayDuration;
                                long lastEnqueueTime = row.lastEnqueueTime;
                                int periodCount = row.periodCount;
                                boolean isPeriodic = intervalDuration != 0;
                                // ScheduleMath.nextRunTime gets the backoff, enqueue, period,
                                // delay and override values straight from the row.
                                nextRunTime = ScheduleMath.nextRunTime(backedOff, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, isPeriodic, initialDelay, row.flexDuration, intervalDuration, row.nextScheduleTimeOverride);
                            } else {
                                nextRunTime = Long.MAX_VALUE;
                            }
                            int stopReason = row.stopReason;
                            String tag = row.traceTag;
                            workSpecConfigs.add(new WorkStatus(uuid, state, tags, output, progress, runAttemptCount, generation, constraints, initialDelay, periodicity, nextRunTime, stopReason, tag));
                        }
                    } else {
                        workSpecConfigs = null;
                    }
                    workSpecConfigs.getClass();
                    return workSpecConfigs;
                }
                case 4: {
                    String chunk = (String) data;
                    // The stored string is the current text and the input is the new chunk;
                    // whichever string the rule picks is returned and neither field changes.
                    String text = workSpecId;

                    chunk.getClass();

                    // A blank chunk replaces the text only when it is at least as long; any other chunk is appended.
                    if (StringTrimmer.isBlank(chunk)) {
                        // With text "ab", a blank chunk of length 3 replaces it, a blank chunk of
                        // length 1 leaves "ab", and the chunk "c" gives "abc".
                        if (chunk.length() >= text.length()) {
                            text = chunk;
                        }
                    } else {
                        text = text + chunk;
                    }

                    return text;
                }
                case 5: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Removes the SystemIdInfo rows for this work spec id and returns Unit however
                    // many matched.
                    String sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    TaskDraft draft = (TaskDraft) data;
                    draft.getClass();
                    // The mask 8190 is 8191 with bit 0 cleared, and bit 0 lines up with the first
                    // value argument, the only one given workSpecId.
                    return TaskDraft.copy(draft, workSpecId, null, null, null, null, null, null, null, null, false, null, false, null, 8190);
                }
                case 7: {
                    TaskDraft draft = (TaskDraft) data;
                    draft.getClass();
                    // Same pattern as the case above, one position over: 8189 is 8191 with bit 1
                    // cleared, matching the second argument that carries workSpecId.
                    return TaskDraft.copy(draft, null, workSpecId, null, null, null, null, null, null, null, false, null, false, null, 8189);
                }
                case 8: {
                    TaskDraft draft = (TaskDraft) data;
                    draft.getClass();
                    // CollectionUtils.plus appends the string after the existing checklist
                    // entries; the draft's own checklist is passed in and the result goes to the
                    // copy.
                    List joinedList = CollectionUtils.plus(draft.checklist, workSpecId);
                    // 4095 has bits 0 to 11 set and bit 12 clear, matching the thirteenth value
                    // argument, the only one given the joined list.
                    return TaskDraft.copy(draft, null, null, null, null, null, null, null, null, null, false, null, false, joinedList, 4095);
                }
                case 9: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) data;
                    // Stores the string under the LABEL key rather than as a content description.
                    receiver.put(InputKeys.LABEL, workSpecId);
                    return Unit.INSTANCE;
                }
                case 10: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) data;
                    // The role is set before the description; both setters write to the same
                    // receiver.
                    SemanticsSetters.setRole(receiver, 3);
                    SemanticsSetters.setContentDescription(receiver, workSpecId);
                    return Unit.INSTANCE;
                }
                case 11: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) data;
                    // Marks the node as a heading and gives it the string as its description.
                    SemanticsSetters.heading(receiver);
                    SemanticsSetters.setContentDescription(receiver, workSpecId);
                    return Unit.INSTANCE;
                }
                case 12:
                    // Cases 12 and 13 behave the same: both only set the content description.
                    SemanticsSetters.setContentDescription((SemanticsPropertyReceiver) data, workSpecId);
                    return Unit.INSTANCE;
                case 13:
                    SemanticsSetters.setContentDescription((SemanticsPropertyReceiver) data, workSpecId);
                    return Unit.INSTANCE;
                case 14: {
                    SemanticsConfiguration holder = (SemanticsConfiguration) data;
                    holder.getClass();
                    Object key = InputKeys.CONTENT_DESCRIPTION;
                    // Unlike the setter cases, this writes straight into the configuration's map,
                    // storing the string as a one-element list under CONTENT_DESCRIPTION.
                    List descriptions = CollectionUtils.singletonList(workSpecId);
                    holder.map.put(key, descriptions);
                    return Unit.INSTANCE;
                }
                case 15: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    String sql = "SELECT name FROM workname WHERE work_spec_id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        ArrayList<String> names = new ArrayList<String>();
                        while (statement.step()) {
                            // The query selects a single column, so index 0 is the name; one work
                            // spec id may yield several names.
                            String name = statement.getText(0);
                            names.add(name);
                        }
                        return names;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Clears every progress row for this work spec id and returns Unit.
                    String sql = "DELETE from WorkProgress where work_spec_id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Columns are resolved by name because SELECT * gives no fixed order.
                    String sql = "SELECT * FROM workspec WHERE id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        int idIndex = CursorUtils.columnIndex(statement, "id");
                        int stateIndex = CursorUtils.columnIndex(statement, "state");
                        int workerClassNameIndex = CursorUtils.columnIndex(statement, "worker_class_name");
                        int inputMergerClassNameIndex = CursorUtils.columnIndex(statement, "input_merger_class_name");
                        int inputIndex = CursorUtils.columnIndex(statement, "input");
                        int outputIndex = CursorUtils.columnIndex(statement, "output");
                        int initialDelayIndex = CursorUtils.columnIndex(statement, "initial_delay");
                        int intervalDurationIndex = CursorUtils.columnIndex(statement, "interval_duration");
                        int flexDurationIndex = CursorUtils.columnIndex(statement, "flex_duration");
                        int runAttemptCountIndex = CursorUtils.columnIndex(statement, "run_attempt_count");
                        int backoffPolicyIndex = CursorUtils.columnIndex(statement, "backoff_policy");
                        int backoffDelayDurationIndex = CursorUtils.columnIndex(statement, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = CursorUtils.columnIndex(statement, "last_enqueue_time");
                        int minimumRetentionDurationIndex = CursorUtils.columnIndex(statement, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = CursorUtils.columnIndex(statement, "schedule_requested_at");
                        int runInForegroundIndex = CursorUtils.columnIndex(statement, "run_in_foreground");
                        int outOfQuotaPolicyIndex = CursorUtils.columnIndex(statement, "out_of_quota_policy");
                        int periodCountIndex = CursorUtils.columnIndex(statement, "period_count");
                        int generationIndex = CursorUtils.columnIndex(statement, "generation");
                        int nextScheduleTimeOverrideIndex = CursorUtils.columnIndex(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = CursorUtils.columnIndex(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = CursorUtils.columnIndex(statement, "stop_reason");
                        int traceTagIndex = CursorUtils.columnIndex(statement, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = CursorUtils.columnIndex(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = CursorUtils.columnIndex(statement, "required_network_type");
                        int requiredNetworkRequestIndex = CursorUtils.columnIndex(statement, "required_network_request");
                        int requiresChargingIndex = CursorUtils.columnIndex(statement, "requires_charging");
                        int requiresDeviceIdleIndex = CursorUtils.columnIndex(statement, "requires_device_idle");
                        int requiresBatteryNotLowIndex = CursorUtils.columnIndex(statement, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = CursorUtils.columnIndex(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = CursorUtils.columnIndex(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = CursorUtils.columnIndex(statement, "trigger_max_content_delay");
                        int contentUriTriggersIndex = CursorUtils.columnIndex(statement, "content_uri_triggers");

                        WorkSpecConfig spec = null;
                        // At most one row is read; if no row matches, spec stays null and null is
                        // returned.
                        if (statement.step()) {
                            String id = statement.getText(idIndex);
                            // Stored integers are turned into enum values by EntityMapper, as are
                            // the backoff, quota and network columns below.
                            WorkState state = EntityMapper.toState((int) statement.getLong(stateIndex));
                            String workerClassName = statement.getText(workerClassNameIndex);
                            String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                            byte[] inputBytes = statement.getBlob(inputIndex);
                            // The input and output columns hold encoded bytes that
                            // DataCodec.fromBytes turns back into WorkData.
                            WorkData effectiveInput = DataCodec.fromBytes(inputBytes);
                            byte[] outputBytes = statement.getBlob(outputIndex);
                            WorkData effectiveOutput = DataCodec.fromBytes(outputBytes);
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalDurationIndex);
                            long flexDuration = statement.getLong(flexDurationIndex);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                            BackoffPolicy backoffPolicy = EntityMapper.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                            OutOfQuota outOfQuotaPolicy = EntityMapper.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            // A NULL trace tag stays null.
                            String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                            // The nullable flag is read only when present: NULL leaves backoffFlag
                            // null, so the Boolean stays null; a stored 0 gives FALSE and 1 gives
                            // TRUE.
                            if (!statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                backoffFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            Boolean backoffOnSystemInterruptions = null;
                            if (backoffFlag != null) {
                                backoffOnSystemInterruptions = Boolean.valueOf(backoffFlag.intValue() != 0);
                            }
                            NetworkKind requiredNetworkType = EntityMapper.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                            NetworkRequirement requiredNetworkRequest = EntityMapper.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            LinkedHashSet contentUriTriggers = EntityMapper.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                            // The constraint columns are gathered into one WorkConstraints object
                            // first, which is then passed as a single argument to WorkSpecConfig.
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            spec = new WorkSpecConfig(id, state, workerClassName, inputMergerClassName, effectiveInput, effectiveOutput, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        }
                        return spec;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Reads only the state column, avoiding the full mapping done for SELECT *.
                    String sql = "SELECT state FROM workspec WHERE id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        WorkState state = null;
                        // Null is returned both when no row matches and when the state column is
                        // NULL; otherwise the integer goes through EntityMapper.toState.
                        if (statement.step()) {
                            Integer stateValue = null;
                            if (!statement.isNull(0)) {
                                stateValue = (int) statement.getLong(0);
                            }
                            if (stateValue != null) {
                                state = EntityMapper.toState(stateValue.intValue());
                            }
                        }
                        return state;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Removes the work spec row for this id and returns Unit however many rows
                    // matched.
                    String sql = "DELETE FROM workspec WHERE id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Here the string is a work name: the subquery collects every work_spec_id
                    // registered under that name, and the outer query returns each match's id and
                    // state.
                    String sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        ArrayList<WorkIdState> workStates = new ArrayList<WorkIdState>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkState state = EntityMapper.toState((int) statement.getLong(1));
                            // getClass throws NullPointerException if the id column is NULL,
                            // before a WorkIdState is built.
                            id.getClass();
                            WorkIdState workState = new WorkIdState();
                            workState.id = id;
                            workState.state = state;
                            workStates.add(workState);
                        }
                        return workStates;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Returns ids of work under the given name whose stored state is not 2, 3 or
                    // 5; a work spec in state 0 or 1 under that name is listed.
                    String sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        ArrayList<String> ids = new ArrayList<String>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            ids.add(id);
                        }
                        return ids;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // SQL evaluates SET expressions against the row as it was before the update,
                    // so the CASE sees the old state even though state is also assigned. A row in
                    // state 1 ends with stop_reason 1 and state 5; any other matching row gets
                    // -256 and state 5.
                    String sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();

                        // CursorUtils.changes is read on the same connection right after the step
                        // and before close, and its value becomes the result of this branch.
                        return CursorUtils.changes(connection);
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // An aggregate without GROUP BY yields one row, so the answer is true only if
                    // a row with this id has state 0 and a schedule_requested_at other than -1.
                    String sql = "SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        // FALSE stands only if step returns no row; the comparison's 0 or 1
                        // otherwise decides.
                        Boolean result = Boolean.FALSE;
                        if (statement.step()) {
                            boolean hasPending = (int) statement.getLong(0) != 0;
                            result = Boolean.valueOf(hasPending);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Resets the attempt counter to 0 and returns the changes value in the same
                    // way as the stop update above.
                    String sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();

                        return CursorUtils.changes(connection);
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // The increment happens inside SQL, so no value is read into Java first; Unit
                    // is returned.
                    String sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // The embedded newline and spaces are only whitespace in the SQL; the query
                    // returns the encoded output of every prerequisite of this work spec.
                    String sql = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        ArrayList<WorkData> outputs = new ArrayList<WorkData>();
                        while (statement.step()) {
                            byte[] blob = statement.getBlob(0);
                            // Each output blob is decoded on its own, so the list holds one
                            // WorkData per prerequisite row, in the order SQLite returns them.
                            WorkData effective = DataCodec.fromBytes(blob);
                            outputs.add(effective);
                        }
                        return outputs;
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // Adds one to the attempt counter in SQL and returns the changes value, like
                    // the reset above.
                    String sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();

                        return CursorUtils.changes(connection);
                    } finally {
                        statement.close();
                    }
                }
                // Reached by every kind not listed above, including negative bytes, and always
                // treats the input as a DatabaseConnection.
                default: {
                    DatabaseConnection connection = (DatabaseConnection) data;

                    // DISTINCT keeps each tag once even if the same tag is stored several times
                    // for this work spec.
                    String sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, workSpecId);
                        ArrayList<String> tags = new ArrayList<String>();
                        while (statement.step()) {
                            String tag = statement.getText(0);
                            tags.add(tag);
                        }
                        return tags;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke unwrapped. The throw keyword tells
            // the compiler this line never completes normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the original throwable leaves
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
