/*
 * Runs one of many small callbacks against a single input object and one shared string argument; a
 * byte mode fixed at construction picks the callback. invoke casts its input to the type the
 * chosen mode expects. That is an Occurrence for the text filter, a SemanticsPropertyReceiver for
 * accessibility properties, MutablePreferences for mode 13, or a DatabaseConnection for SQL reads
 * and deletes. Each SQL branch prepares its statement, binds the argument to the first placeholder
 * and closes the statement in a finally block. Every Throwable raised inside invoke is rethrown
 * unchanged and undeclared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

/**
 * Both fields are final and set once, so an instance repeats the same behavior for each input it
 * is given; mode and argument are its only state.
 */
public final class DatabaseTask implements SuspendSink {
    /**
     * Selects the branch in invoke. The values 0 to 28 each have their own case, and every other
     * byte value, negative ones included, falls to the default shopping-item delete.
     */
    public final byte mode;
    /**
     * Every mode reads this value, but its meaning changes by mode. It is the text looked for in
     * mode 0, a description for the semantics modes, and an id, a household id or a preference key
     * for the SQL modes.
     */
    public final String argument;

    // Used by the registry; always runs mode 13.
    public DatabaseTask(TaskRegistry registry, String argument) {
        this.mode = (byte) 13;
        this.argument = argument;
    }

    /**
     * Fetches the occurrence whose id column equals the argument and builds an OccurrenceEntity
     * from it, or returns null when no row matches. Mode 23 reaches it, and mode 19 inlines the
     * same steps. Column indices are resolved by name before the first step, so the mapping does
     * not depend on the column order that SELECT * returns.
     */
    private final Object loadOccurrence(Object o) throws Exception {
        String id = this.argument;
        DatabaseConnection connection = (DatabaseConnection) o;
        // getClass() serves as a null check: a null input throws NullPointerException here, before
        // any statement is prepared.
        connection.getClass();
        SQLiteStatementWrapper statement = connection.prepare("SELECT * FROM occurrences WHERE id = ?");
        try {
            // Placeholders are 1-based, so index 1 is the only ? in the query.
            statement.bindText(1, id);
            int idCol = CursorUtils.columnIndex(statement, "id");
            int householdIdCol = CursorUtils.columnIndex(statement, "householdId");
            int taskIdCol = CursorUtils.columnIndex(statement, "taskId");
            int titleCol = CursorUtils.columnIndex(statement, "title");
            int notesCol = CursorUtils.columnIndex(statement, "notes");
            int categoryIdCol = CursorUtils.columnIndex(statement, "categoryId");
            int categoryNameCol = CursorUtils.columnIndex(statement, "categoryName");
            int categoryEmojiCol = CursorUtils.columnIndex(statement, "categoryEmoji");
            int priorityCol = CursorUtils.columnIndex(statement, "priority");
            int visibilityCol = CursorUtils.columnIndex(statement, "visibility");
            int statusCol = CursorUtils.columnIndex(statement, "status");
            int dateCol = CursorUtils.columnIndex(statement, "date");
            int dueDateCol = CursorUtils.columnIndex(statement, "dueDate");
            int startMinuteCol = CursorUtils.columnIndex(statement, "startMinute");
            int durationMinutesCol = CursorUtils.columnIndex(statement, "durationMinutes");
            int assigneeIdsCol = CursorUtils.columnIndex(statement, "assigneeIds");
            int createdByIdCol = CursorUtils.columnIndex(statement, "createdById");
            int isRecurringCol = CursorUtils.columnIndex(statement, "isRecurring");
            int seriesIdCol = CursorUtils.columnIndex(statement, "seriesId");
            int syncToCalendarCol = CursorUtils.columnIndex(statement, "syncToCalendar");
            int calendarSyncCol = CursorUtils.columnIndex(statement, "calendarSync");
            int completedAtCol = CursorUtils.columnIndex(statement, "completedAt");
            int versionCol = CursorUtils.columnIndex(statement, "version");
            int isLocalCol = CursorUtils.columnIndex(statement, "isLocal");
            int checklistCol = CursorUtils.columnIndex(statement, "checklist");
            int attachmentsCol = CursorUtils.columnIndex(statement, "attachments");
            int lastDoneAtCol = CursorUtils.columnIndex(statement, "lastDoneAt");
            int lastDoneByIdCol = CursorUtils.columnIndex(statement, "lastDoneById");
            // Only the first result row is read; if more rows share the id, the rest are ignored.
            if (statement.step()) {
                String idValue = statement.getText(idCol);
                String householdIdValue = statement.getText(householdIdCol);
                String taskIdValue = statement.getText(taskIdCol);
                String titleValue = statement.getText(titleCol);
                // Columns that may hold SQL NULL are tested with isNull first, so they become Java
                // null; columns read without that test are passed on exactly as getText returns
                // them.
                String notesValue = statement.isNull(notesCol) ? null : statement.getText(notesCol);
                String categoryIdValue = statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol);
                String categoryNameValue = statement.isNull(categoryNameCol) ? null : statement.getText(categoryNameCol);
                String categoryEmojiValue = statement.isNull(categoryEmojiCol) ? null : statement.getText(categoryEmojiCol);
                String priorityValue = statement.getText(priorityCol);
                String visibilityValue = statement.getText(visibilityCol);
                String statusValue = statement.getText(statusCol);
                String dateValue = statement.isNull(dateCol) ? null : statement.getText(dateCol);
                String dueDateValue = statement.isNull(dueDateCol) ? null : statement.getText(dueDateCol);
                // Integer columns come back as long and are narrowed with an int cast, so a stored
                // value outside the int range would wrap. A NULL start or duration stays a null
                // Integer rather than becoming 0.
                Integer startMinute = statement.isNull(startMinuteCol) ? null : (int) statement.getLong(startMinuteCol);
                Integer durationMinutes = statement.isNull(durationMinutesCol) ? null : (int) statement.getLong(durationMinutesCol);
                String assigneeIdsValue = statement.getText(assigneeIdsCol);
                String createdByIdValue = statement.getText(createdByIdCol);
                // Boolean flags are stored as integers: after the int cast, any nonzero value is
                // true and 0 is false.
                boolean isRecurring = ((int) statement.getLong(isRecurringCol)) != 0;
                String seriesIdValue = statement.isNull(seriesIdCol) ? null : statement.getText(seriesIdCol);
                boolean syncToCalendar = ((int) statement.getLong(syncToCalendarCol)) != 0;
                String calendarSyncValue = statement.isNull(calendarSyncCol) ? null : statement.getText(calendarSyncCol);
                String completedAtValue = statement.isNull(completedAtCol) ? null : statement.getText(completedAtCol);
                int version = (int) statement.getLong(versionCol);
                boolean isLocal = ((int) statement.getLong(isLocalCol)) != 0;
                String checklistValue = statement.getText(checklistCol);
                String attachmentsValue = statement.getText(attachmentsCol);
                String lastDoneAtValue = statement.isNull(lastDoneAtCol) ? null : statement.getText(lastDoneAtCol);
                String lastDoneByIdValue = statement.isNull(lastDoneByIdCol) ? null : statement.getText(lastDoneByIdCol);
                // The constructor arguments are positional and must follow OccurrenceEntity's
                // parameter order exactly; swapping two String columns would still compile but mix
                // up the fields.
                return new OccurrenceEntity(idValue, householdIdValue, taskIdValue, titleValue, notesValue, categoryIdValue, categoryNameValue, categoryEmojiValue, priorityValue, visibilityValue, statusValue, dateValue, dueDateValue, startMinute, durationMinutes, assigneeIdsValue, createdByIdValue, isRecurring, seriesIdValue, syncToCalendar, calendarSyncValue, completedAtValue, version, isLocal, checklistValue, attachmentsValue, lastDoneAtValue, lastDoneByIdValue);
            }
            // An empty result yields null rather than an exception, so callers must handle a
            // missing occurrence.
            return null;
        } finally {
            // Closing in finally releases the statement on both return paths and also when a
            // getter or the entity constructor throws.
            statement.close();
        }
    }

    // Each mode is a separate callback sharing the same string argument.
    @Override
    public final Object invoke(Object o) {
        // The whole dispatch sits in one try, so a failure in any mode reaches the single catch
        // below. That includes a ClassCastException from an input of the wrong type.
        try {
            byte mode = this.mode;
            // Stays null; mode 24 returns it when the preference is absent.
            Object result = null;
            // Modes that only cause a side effect return Kotlin's Unit instance, except mode 13,
            // which returns null.
            Unit unit = Unit.INSTANCE;
            String argument = this.argument;
            // Shared by modes 11 and 12 to hold the boolean they return.
            boolean flag;
            switch (mode) {
                // Mode 0 decides whether an occurrence passes a text filter, and an empty argument
                // passes everything. Otherwise the title and then the notes are lowercased and
                // tested against the argument with StringTrimmer.contains; the argument itself is
                // not lowercased here.
                case 0: {
                    Occurrence occurrence = (Occurrence) o;
                    occurrence.getClass();
                    if (argument.length() != 0) {
                        String primaryText = occurrence.title;
                        // Locale.ROOT gives the same lowercase mapping whatever the device locale
                        // is, so a filter result does not change with the user's language setting.
                        Locale locale = Locale.ROOT;
                        String lowerPrimary = primaryText.toLowerCase(locale);
                        lowerPrimary.getClass();
                        if (StringTrimmer.contains(lowerPrimary, argument, false)) {
                            // A title match returns at once, so the notes are read only when the
                            // title does not match.
                            return true;
                        }
                        String secondaryText = occurrence.notes;
                        // Notes may be null; the occurrence then fails unless the title matched.
                        if (secondaryText != null) {
                            String lowerSecondary = secondaryText.toLowerCase(locale);
                            lowerSecondary.getClass();
                            if (StringTrimmer.contains(lowerSecondary, argument, false)) {
                                return true;
                            }
                        }
                        return false;
                    }
                    // Reached only for an empty argument.
                    return true;
                }
                // Mode 1 sets role 1 first, then the argument as the state description.
                case 1: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    SemanticsSetters.setRole(receiver, 1);
                    SemanticsSetters.setStateDescription(receiver, argument);
                    return unit;
                }
                // Modes 2 and 28 set only the content description, without a null check on the
                // receiver.
                case 2:
                    SemanticsSetters.setContentDescription((SemanticsPropertyReceiver) o, argument);
                    return unit;
                // Modes 3, 25 and 26 do the same as mode 2, but getClass() throws
                // NullPointerException on a null receiver before anything is set.
                case 3: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    receiver.getClass();
                    SemanticsSetters.setContentDescription(receiver, argument);
                    return unit;
                }
                // Modes 4 and 8 run the same two calls: role 0 first, then the argument as the
                // content description.
                case 4: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    SemanticsSetters.setRole(receiver, 0);
                    SemanticsSetters.setContentDescription(receiver, argument);
                    return unit;
                }
                case 5: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    // A new TextValue is made on each call, so receivers never share one text
                    // value.
                    TextValue textValue = new TextValue(argument);
                    // Modes 5 and 6 wrap the argument as a one-element text list and set role 0
                    // after it.
                    receiver.put(InputKeys.TEXT, CollectionUtils.singletonList(textValue));
                    // Here the role is set after the text is put, the reverse of the order in
                    // modes 4 and 8.
                    SemanticsSetters.setRole(receiver, 0);
                    return unit;
                }
                case 6: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    TextValue textValue = new TextValue(argument);
                    receiver.put(InputKeys.TEXT, CollectionUtils.singletonList(textValue));
                    SemanticsSetters.setRole(receiver, 0);
                    return unit;
                }
                // Modes 7 and 9 call only setStateDescription with the argument.
                case 7:
                    SemanticsSetters.setStateDescription((SemanticsPropertyReceiver) o, argument);
                    return unit;
                case 8: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    SemanticsSetters.setRole(receiver, 0);
                    SemanticsSetters.setContentDescription(receiver, argument);
                    return unit;
                }
                case 9:
                    SemanticsSetters.setStateDescription((SemanticsPropertyReceiver) o, argument);
                    return unit;
                // Mode 10 lists the work_spec_id of every dependency row whose prerequisite_id
                // equals the argument, in the order SQLite returns them. No match gives an empty
                // list, never null.
                case 10: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, argument);
                        ArrayList list = new ArrayList();
                        // Column 0 is the only selected column, so no name lookup is needed.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Mode 11 answers whether any dependency row names the argument as its
                // prerequisite. COUNT(*)>0 yields 1 or 0, and a step() that returns no row also
                // gives false.
                case 11: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, argument);
                        // COUNT without GROUP BY yields one row, so in practice the value of
                        // getLong(0) decides the result.
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }
                        return flag;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    // Mode 12 is true when the work spec given by the argument has no prerequisite
                    // whose workspec row has a state other than 2. A spec with no dependency rows
                    // is therefore true. A prerequisite id absent from workspec is not counted,
                    // because the IN subquery cannot match it.
                    SQLiteStatementWrapper statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, argument);
                        if (statement.step() && ((int) statement.getLong(0)) != 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }
                        return flag;
                    } finally {
                        statement.close();
                    }
                }
                // Mode 13 stores the argument under TaskRegistry.ARGUMENT_KEY and then passes the
                // same preferences and argument to TaskRegistry.addArgument. It returns null, not
                // Unit.
                case 13: {
                    MutablePreferences args = (MutablePreferences) o;
                    args.put(TaskRegistry.ARGUMENT_KEY, argument);
                    TaskRegistry.addArgument(args, argument);
                    return null;
                }
                case 14: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    // Mode 14 loads every member of the household named by the argument, sorted by
                    // position; an empty household gives an empty list.
                    SQLiteStatementWrapper statement = connection.prepare("SELECT * FROM members WHERE householdId = ? ORDER BY position");
                    try {
                        statement.bindText(1, argument);
                        int idCol = CursorUtils.columnIndex(statement, "id");
                        int householdIdCol = CursorUtils.columnIndex(statement, "householdId");
                        int userIdCol = CursorUtils.columnIndex(statement, "userId");
                        int displayNameCol = CursorUtils.columnIndex(statement, "displayName");
                        int colorCol = CursorUtils.columnIndex(statement, "color");
                        int positionCol = CursorUtils.columnIndex(statement, "position");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idCol);
                            String householdId = statement.getText(householdIdCol);
                            // userId is the only member column tested for NULL; the others are
                            // read directly.
                            String userId = statement.isNull(userIdCol) ? null : statement.getText(userIdCol);
                            String displayName = statement.getText(displayNameCol);
                            String color = statement.getText(colorCol);
                            int position = (int) statement.getLong(positionCol);
                            // MemberRow takes position first, ahead of the string columns, unlike
                            // the order in which the columns are read.
                            list.add(new MemberRow(position, id, householdId, userId, displayName, color));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    // Mode 15 does the same for categories: it sorts by position, treats emoji as
                    // nullable and passes position first to CategoryRow.
                    SQLiteStatementWrapper statement = connection.prepare("SELECT * FROM categories WHERE householdId = ? ORDER BY position");
                    try {
                        statement.bindText(1, argument);
                        int idCol = CursorUtils.columnIndex(statement, "id");
                        int householdIdCol = CursorUtils.columnIndex(statement, "householdId");
                        int nameCol = CursorUtils.columnIndex(statement, "name");
                        int emojiCol = CursorUtils.columnIndex(statement, "emoji");
                        int positionCol = CursorUtils.columnIndex(statement, "position");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idCol);
                            String householdId = statement.getText(householdIdCol);
                            String name = statement.getText(nameCol);
                            String emoji = statement.isNull(emojiCol) ? null : statement.getText(emojiCol);
                            int position = (int) statement.getLong(positionCol);
                            list.add(new CategoryRow(position, id, householdId, name, emoji));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Modes 16 and 17 set the content description first and role 5 after it.
                case 16: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    SemanticsSetters.setContentDescription(receiver, argument);
                    SemanticsSetters.setRole(receiver, 5);
                    return unit;
                }
                case 17: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    SemanticsSetters.setContentDescription(receiver, argument);
                    SemanticsSetters.setRole(receiver, 5);
                    return unit;
                }
                // Mode 18 sets the argument as the state description and passes 0.0f to
                // setProgressBarRangeInfo.
                case 18: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    SemanticsSetters.setStateDescription(receiver, argument);
                    SemanticsSetters.setProgressBarRangeInfo(receiver, 0.0f);
                    return unit;
                }
                // Mode 19 returns one occurrence by id, or null, with the same column mapping as
                // loadOccurrence. A change to the occurrences columns has to be made here, in
                // loadOccurrence and in mode 22.
                case 19: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare("SELECT * FROM occurrences WHERE id = ?");
                    try {
                        statement.bindText(1, argument);
                        int idCol = CursorUtils.columnIndex(statement, "id");
                        int householdIdCol = CursorUtils.columnIndex(statement, "householdId");
                        int taskIdCol = CursorUtils.columnIndex(statement, "taskId");
                        int titleCol = CursorUtils.columnIndex(statement, "title");
                        int notesCol = CursorUtils.columnIndex(statement, "notes");
                        int categoryIdCol = CursorUtils.columnIndex(statement, "categoryId");
                        int categoryNameCol = CursorUtils.columnIndex(statement, "categoryName");
                        int categoryEmojiCol = CursorUtils.columnIndex(statement, "categoryEmoji");
                        int priorityCol = CursorUtils.columnIndex(statement, "priority");
                        int visibilityCol = CursorUtils.columnIndex(statement, "visibility");
                        int statusCol = CursorUtils.columnIndex(statement, "status");
                        int dateCol = CursorUtils.columnIndex(statement, "date");
                        int dueDateCol = CursorUtils.columnIndex(statement, "dueDate");
                        int startMinuteCol = CursorUtils.columnIndex(statement, "startMinute");
                        int durationMinutesCol = CursorUtils.columnIndex(statement, "durationMinutes");
                        int assigneeIdsCol = CursorUtils.columnIndex(statement, "assigneeIds");
                        int createdByIdCol = CursorUtils.columnIndex(statement, "createdById");
                        int isRecurringCol = CursorUtils.columnIndex(statement, "isRecurring");
                        int seriesIdCol = CursorUtils.columnIndex(statement, "seriesId");
                        int syncToCalendarCol = CursorUtils.columnIndex(statement, "syncToCalendar");
                        int calendarSyncCol = CursorUtils.columnIndex(statement, "calendarSync");
                        int completedAtCol = CursorUtils.columnIndex(statement, "completedAt");
                        int versionCol = CursorUtils.columnIndex(statement, "version");
                        int isLocalCol = CursorUtils.columnIndex(statement, "isLocal");
                        int checklistCol = CursorUtils.columnIndex(statement, "checklist");
                        int attachmentsCol = CursorUtils.columnIndex(statement, "attachments");
                        int lastDoneAtCol = CursorUtils.columnIndex(statement, "lastDoneAt");
                        int lastDoneByIdCol = CursorUtils.columnIndex(statement, "lastDoneById");
                        if (statement.step()) {
                            String idValue = statement.getText(idCol);
                            String householdIdValue = statement.getText(householdIdCol);
                            String taskIdValue = statement.getText(taskIdCol);
                            String titleValue = statement.getText(titleCol);
                            String notesValue = statement.isNull(notesCol) ? null : statement.getText(notesCol);
                            String categoryIdValue = statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol);
                            String categoryNameValue = statement.isNull(categoryNameCol) ? null : statement.getText(categoryNameCol);
                            String categoryEmojiValue = statement.isNull(categoryEmojiCol) ? null : statement.getText(categoryEmojiCol);
                            String priorityValue = statement.getText(priorityCol);
                            String visibilityValue = statement.getText(visibilityCol);
                            String statusValue = statement.getText(statusCol);
                            String dateValue = statement.isNull(dateCol) ? null : statement.getText(dateCol);
                            String dueDateValue = statement.isNull(dueDateCol) ? null : statement.getText(dueDateCol);
                            Integer startMinute = statement.isNull(startMinuteCol) ? null : (int) statement.getLong(startMinuteCol);
                            Integer durationMinutes = statement.isNull(durationMinutesCol) ? null : (int) statement.getLong(durationMinutesCol);
                            String assigneeIdsValue = statement.getText(assigneeIdsCol);
                            String createdByIdValue = statement.getText(createdByIdCol);
                            boolean isRecurring = ((int) statement.getLong(isRecurringCol)) != 0;
                            String seriesIdValue = statement.isNull(seriesIdCol) ? null : statement.getText(seriesIdCol);
                            boolean syncToCalendar = ((int) statement.getLong(syncToCalendarCol)) != 0;
                            String calendarSyncValue = statement.isNull(calendarSyncCol) ? null : statement.getText(calendarSyncCol);
                            String completedAtValue = statement.isNull(completedAtCol) ? null : statement.getText(completedAtCol);
                            int version = (int) statement.getLong(versionCol);
                            boolean isLocal = ((int) statement.getLong(isLocalCol)) != 0;
                            String checklistValue = statement.getText(checklistCol);
                            String attachmentsValue = statement.getText(attachmentsCol);
                            String lastDoneAtValue = statement.isNull(lastDoneAtCol) ? null : statement.getText(lastDoneAtCol);
                            String lastDoneByIdValue = statement.isNull(lastDoneByIdCol) ? null : statement.getText(lastDoneByIdCol);
                            return new OccurrenceEntity(idValue, householdIdValue, taskIdValue, titleValue, notesValue, categoryIdValue, categoryNameValue, categoryEmojiValue, priorityValue, visibilityValue, statusValue, dateValue, dueDateValue, startMinute, durationMinutes, assigneeIdsValue, createdByIdValue, isRecurring, seriesIdValue, syncToCalendar, calendarSyncValue, completedAtValue, version, isLocal, checklistValue, attachmentsValue, lastDoneAtValue, lastDoneByIdValue);
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                // Mode 20 deletes the occurrence whose id is the argument. step() runs the DELETE
                // and its result is ignored, so Unit comes back whether or not a row matched.
                case 20: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare("DELETE FROM occurrences WHERE id = ?");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    // Mode 21 removes a household's occurrences, but only rows whose isLocal is
                    // exactly 0. Rows with a nonzero or NULL isLocal are kept, since NULL = 0 is
                    // not true in SQL.
                    SQLiteStatementWrapper statement = connection.prepare("DELETE FROM occurrences WHERE householdId = ? AND isLocal = 0");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    // Mode 22 returns every occurrence of the household as a list, mapped like
                    // mode 19 but looping over all rows. There is no ORDER BY, so the list order
                    // is whatever SQLite produces.
                    SQLiteStatementWrapper statement = connection.prepare("SELECT * FROM occurrences WHERE householdId = ?");
                    try {
                        statement.bindText(1, argument);
                        int idCol = CursorUtils.columnIndex(statement, "id");
                        int householdIdCol = CursorUtils.columnIndex(statement, "householdId");
                        int taskIdCol = CursorUtils.columnIndex(statement, "taskId");
                        int titleCol = CursorUtils.columnIndex(statement, "title");
                        int notesCol = CursorUtils.columnIndex(statement, "notes");
                        int categoryIdCol = CursorUtils.columnIndex(statement, "categoryId");
                        int categoryNameCol = CursorUtils.columnIndex(statement, "categoryName");
                        int categoryEmojiCol = CursorUtils.columnIndex(statement, "categoryEmoji");
                        int priorityCol = CursorUtils.columnIndex(statement, "priority");
                        int visibilityCol = CursorUtils.columnIndex(statement, "visibility");
                        int statusCol = CursorUtils.columnIndex(statement, "status");
                        int dateCol = CursorUtils.columnIndex(statement, "date");
                        int dueDateCol = CursorUtils.columnIndex(statement, "dueDate");
                        int startMinuteCol = CursorUtils.columnIndex(statement, "startMinute");
                        int durationMinutesCol = CursorUtils.columnIndex(statement, "durationMinutes");
                        int assigneeIdsCol = CursorUtils.columnIndex(statement, "assigneeIds");
                        int createdByIdCol = CursorUtils.columnIndex(statement, "createdById");
                        int isRecurringCol = CursorUtils.columnIndex(statement, "isRecurring");
                        int seriesIdCol = CursorUtils.columnIndex(statement, "seriesId");
                        int syncToCalendarCol = CursorUtils.columnIndex(statement, "syncToCalendar");
                        int calendarSyncCol = CursorUtils.columnIndex(statement, "calendarSync");
                        int completedAtCol = CursorUtils.columnIndex(statement, "completedAt");
                        int versionCol = CursorUtils.columnIndex(statement, "version");
                        int isLocalCol = CursorUtils.columnIndex(statement, "isLocal");
                        int checklistCol = CursorUtils.columnIndex(statement, "checklist");
                        int attachmentsCol = CursorUtils.columnIndex(statement, "attachments");
                        int lastDoneAtCol = CursorUtils.columnIndex(statement, "lastDoneAt");
                        int lastDoneByIdCol = CursorUtils.columnIndex(statement, "lastDoneById");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            String idValue = statement.getText(idCol);
                            String householdIdValue = statement.getText(householdIdCol);
                            String taskIdValue = statement.getText(taskIdCol);
                            String titleValue = statement.getText(titleCol);
                            String notesValue = statement.isNull(notesCol) ? null : statement.getText(notesCol);
                            String categoryIdValue = statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol);
                            String categoryNameValue = statement.isNull(categoryNameCol) ? null : statement.getText(categoryNameCol);
                            String categoryEmojiValue = statement.isNull(categoryEmojiCol) ? null : statement.getText(categoryEmojiCol);
                            String priorityValue = statement.getText(priorityCol);
                            String visibilityValue = statement.getText(visibilityCol);
                            String statusValue = statement.getText(statusCol);
                            String dateValue = statement.isNull(dateCol) ? null : statement.getText(dateCol);
                            String dueDateValue = statement.isNull(dueDateCol) ? null : statement.getText(dueDateCol);
                            Integer startMinute = statement.isNull(startMinuteCol) ? null : (int) statement.getLong(startMinuteCol);
                            Integer durationMinutes = statement.isNull(durationMinutesCol) ? null : (int) statement.getLong(durationMinutesCol);
                            String assigneeIdsValue = statement.getText(assigneeIdsCol);
                            String createdByIdValue = statement.getText(createdByIdCol);
                            boolean isRecurring = ((int) statement.getLong(isRecurringCol)) != 0;
                            String seriesIdValue = statement.isNull(seriesIdCol) ? null : statement.getText(seriesIdCol);
                            boolean syncToCalendar = ((int) statement.getLong(syncToCalendarCol)) != 0;
                            String calendarSyncValue = statement.isNull(calendarSyncCol) ? null : statement.getText(calendarSyncCol);
                            String completedAtValue = statement.isNull(completedAtCol) ? null : statement.getText(completedAtCol);
                            int version = (int) statement.getLong(versionCol);
                            boolean isLocal = ((int) statement.getLong(isLocalCol)) != 0;
                            String checklistValue = statement.getText(checklistCol);
                            String attachmentsValue = statement.getText(attachmentsCol);
                            String lastDoneAtValue = statement.isNull(lastDoneAtCol) ? null : statement.getText(lastDoneAtCol);
                            String lastDoneByIdValue = statement.isNull(lastDoneByIdCol) ? null : statement.getText(lastDoneByIdCol);
                            list.add(new OccurrenceEntity(idValue, householdIdValue, taskIdValue, titleValue, notesValue, categoryIdValue, categoryNameValue, categoryEmojiValue, priorityValue, visibilityValue, statusValue, dateValue, dueDateValue, startMinute, durationMinutes, assigneeIdsValue, createdByIdValue, isRecurring, seriesIdValue, syncToCalendar, calendarSyncValue, completedAtValue, version, isLocal, checklistValue, attachmentsValue, lastDoneAtValue, lastDoneByIdValue));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 23:
                    // Mode 23 gives the same result as mode 19 through loadOccurrence.
                    return loadOccurrence(o);
                case 24: {
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    // Mode 24 reads a long preference by key. A missing row and a NULL long_value
                    // both return null, so the result does not tell them apart; a stored value
                    // comes back boxed as Long.
                    SQLiteStatementWrapper statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, argument);
                        if (!statement.step() || statement.isNull(0)) {
                            return result;
                        }
                        return Long.valueOf(statement.getLong(0));
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    receiver.getClass();
                    SemanticsSetters.setContentDescription(receiver, argument);
                    return unit;
                }
                case 26: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    receiver.getClass();
                    SemanticsSetters.setContentDescription(receiver, argument);
                    return unit;
                }
                case 27: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    receiver.getClass();
                    // Mode 27 also null-checks the argument before setting it as the content
                    // description.
                    argument.getClass();
                    SemanticsSetters.setContentDescription(receiver, argument);
                    return unit;
                }
                case 28:
                    SemanticsSetters.setContentDescription((SemanticsPropertyReceiver) o, argument);
                    return unit;
                default: {
                    // Every byte value without a case above deletes the shopping_items row whose
                    // id is the argument and returns Unit.
                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    SQLiteStatementWrapper statement = connection.prepare("DELETE FROM shopping_items WHERE id = ?");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable e) {
            // rethrowUnchecked never returns normally. The throw keyword only tells the compiler
            // this branch ends, while the original Throwable, checked or not, propagates
            // unchanged.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Accepts any byte as the mode with no range check, so an unlisted value selects the default
     * delete.
     */
    public DatabaseTask(String argument, byte mode) {
        this.mode = mode;
        this.argument = argument;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Because T is erased, the cast is not checked at run time, and the original Throwable is
        // thrown as is, without wrapping.
        throw (T) th;
    }
}
