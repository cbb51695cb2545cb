/*
 * Bundles many one-argument callbacks into one class. The kind fixed at construction selects which
 * branch of invoke runs, and the receiver held by the bound reference base is cast to the object
 * that branch acts on. Most branches forward the argument into a view model, session or state
 * holder and return Unit. The state-flow branches rebuild immutable state inside compareAndSet
 * retry loops. The default branch turns an Android KeyEvent into typed text or an editing action,
 * tried against a chain of modifier tables in a fixed order, and returns whether the event was
 * consumed.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;

/**
 * Each instance serves one kind, so the caller must pair that kind with a receiver and an argument
 * of the types its branch casts to. A mismatch fails with ClassCastException inside invoke.
 */
public final class ActionDispatcher extends BoundFunctionReference implements SuspendSink {
    /**
     * Selects the branch of invoke. Values 0 to 13 have their own cases, and any other value falls
     * through to key-event handling.
     */
    public final byte kind;

    /**
     * The first six arguments go to the bound reference base unchanged. Only kind is kept here.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Starts as null so that the basic shortcut table leaves it null when no key in it
        // matches.
        EditAction shortcutAction = null;
        Unit unit = Unit.INSTANCE;
        Object ref = this.receiver;
        switch (kind) {
            case 0:
                {
                    boolean enabled = (Boolean) obj;
                    SessionHolder sessionHolder = (SessionHolder) ref;
                    ActiveMap activeMap = sessionHolder.activeItems;
                    // When true, the whole session is closed. When false, every tracked
                    // subscription and the pending one are restarted before the holder forgets
                    // them.
                    if (enabled) {
                        sessionHolder.close();
                    } else {
                        // Restart coroutines are launched only while something is attached. The
                        // map and the pending slot are cleared in either case.
                        if (sessionHolder.attached != null) {
                            Object[] elements = activeMap.elements;
                            long[] metadata = activeMap.metadata;
                            // The walk stops at metadata.length - 2, so the final metadata word is
                            // never read. An array shorter than two words skips the walk entirely.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                // walks the metadata groups and visits every occupied slot
                                while (true) {
                                    long word = metadata[index];
                                    // A group of eight metadata bytes that shows no occupied slot
                                    // is skipped whole, without reading elements.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For a group before the last, count is 8; for the last
                                        // group it is 7. Example with lastIndex 2: at index 0, ~(0
                                        // - 2) is 1, 1 >>> 31 is 0, so count is 8. At index 2, ~0
                                        // is -1, -1 >>> 31 is 1, so count is 7.
                                        int count = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // The low byte holds the current slot's metadata, and
                                            // a value below 128 (high bit clear) marks it
                                            // occupied. Its element sits at index * 8 + slot; for
                                            // example, index 1, slot 3 reads elements[11].
                                            if ((word & 0xffL) < 128L) {
                                                Subscription subscription = (Subscription) elements[(index << 3) + slot];
                                                // Each subscription gets its own coroutine in the
                                                // holder's scope, built with variant 0. The
                                                // subscription object is captured now, so clearing
                                                // the map afterwards does not take it from the
                                                // launched block.
                                                BuildersKt.launch(sessionHolder.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionStartBlock(sessionHolder, subscription, null, (byte) 0));
                                            }
                                            // Shifts the next slot's metadata byte into the low
                                            // eight bits.
                                            word >>= 8;
                                        }
                                        // Only the last group yields a count other than 8, so a
                                        // short count ends the walk.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            Subscription pending = sessionHolder.pending;
                            if (pending != null) {
                                // The pending subscription is restarted with variant 1 of the same
                                // block, unlike the map entries, which use variant 0.
                                BuildersKt.launch(sessionHolder.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionStartBlock(sessionHolder, pending, null, (byte) 1));
                            }
                        }
                        // Clearing happens only after all launches have captured their
                        // subscriptions, so nothing still in use is lost.
                        activeMap.clear();
                        sessionHolder.pending = null;
                    }
                    return unit;
                }
            case 1:
                {
                    String ev = (String) obj;
                    // getClass() serves as an explicit null check: a null argument throws
                    // NullPointerException here, not deeper in the call. The same pattern recurs
                    // in later branches.
                    ev.getClass();
                    ((StringSink) ref).push(ev);
                    return unit;
                }
            case 2:
                {
                    LocalDate date = (LocalDate) obj;
                    date.getClass();
                    RecurrenceEditorViewModel vm = (RecurrenceEditorViewModel) ref;
                    vm.getClass();
                    // The selected date travels inside an EditorBody of variant 8, which is handed
                    // to the view model's submit.
                    vm.submit(new EditorBody(vm, date, null, (byte) 8));
                    return unit;
                }
            case 3:
                {
                    SuspendSink sink = (SuspendSink) obj;
                    sink.getClass();
                    ((RecurrenceEditorViewModel) ref).onDateSelected(sink);
                    return unit;
                }
            case 4:
                {
                    EditScope scope = (EditScope) obj;
                    scope.getClass();
                    RecurrenceEditorViewModel vm2 = (RecurrenceEditorViewModel) ref;
                    vm2.getClass();
                    MutableStateFlow stateFlow = vm2.uiState;
                    // saveMode is read before the state is rewritten, so the branch below acts on
                    // the mode that was set when the scope arrived. With no save mode, the scope
                    // is dropped and nothing changes.
                    SaveMode saveMode = ((EditorState) stateFlow.getValue()).saveMode;
                    if (saveMode != null) {
                        Object value;
                        // The loop rereads the value and retries until compareAndSet succeeds, so
                        // a concurrent update between the read and the write is never overwritten.
                        // The copy is always built from the value just read.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                EditorState.copy((EditorState) value, null, null, false, null, null, false, null, null, null, false, null,
                                null, null, null, 524255))) {}
                        // A SAVE mode applies the scope directly. Any other mode submits an
                        // EditorBody of variant 7 that carries the scope.
                        if (saveMode == SaveMode.SAVE) {
                            vm2.updateScope(scope);
                        } else {
                            vm2.submit(new EditorBody(vm2, scope, null, (byte) 7));
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    String line = (String) obj;
                    line.getClass();
                    RecurrenceEditorViewModel vm3 = (RecurrenceEditorViewModel) ref;
                    vm3.getClass();
                    // Trimming happens first, so a line of only spaces counts as empty below.
                    String trimmed = StringService.trim(line).toString();
                    // Checklist lines that are empty after trimming are ignored.
                    if (trimmed.length() != 0) {
                        Occurrence occurrence = vm3.uiState.getValue().occurrence;
                        // Without a loaded item, the line goes to the draft through onDateSelected
                        // (WorkDatabaseTask kind 8). Otherwise it is added to the existing item.
                        if (occurrence == null) {
                            vm3.onDateSelected(new WorkDatabaseTask(trimmed, (byte) 8));
                        } else {
                            vm3.handleAction(new AddChecklistLineBody(vm3, occurrence, trimmed, null));
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    SubtaskItem subtask = (SubtaskItem) obj;
                    subtask.getClass();
                    RecurrenceEditorViewModel vm4 = (RecurrenceEditorViewModel) ref;
                    vm4.getClass();
                    Occurrence occurrence = vm4.uiState.getValue().occurrence;
                    // With no occurrence loaded, there is nothing to update, so the subtask is
                    // silently dropped.
                    if (occurrence == null) {
                        return unit;
                    }
                    // Uses variant 1 of SetChecklistBody. The next case uses variant 0 of the same
                    // body for its loaded-occurrence path.
                    vm4.handleAction(new SetChecklistBody(vm4, occurrence, subtask, null, (byte) 1));
                    return unit;
                }
            case 7:
                {
                    SubtaskItem subtask = (SubtaskItem) obj;
                    subtask.getClass();
                    RecurrenceEditorViewModel vm5 = (RecurrenceEditorViewModel) ref;
                    vm5.getClass();
                    Occurrence occurrence = vm5.uiState.getValue().occurrence;
                    // With no occurrence loaded, the subtask is handled as a draft. Its id, with
                    // the draft- prefix removed, must parse as an integer. For example, draft-3
                    // gives 3, which is passed in a DeleteDraftBody of variant 8.
                    if (occurrence == null) {
                        Integer num = StringsKt.toIntOrNull(StringService.removePrefix(subtask.id, "draft-"));
                        // An id that yields no integer is ignored, and nothing is deleted.
                        if (num == null) {
                            return unit;
                        }
                        vm5.onDateSelected(new DeleteDraftBody(num.intValue(), (byte) 8));
                        return unit;
                    }
                    vm5.handleAction(new SetChecklistBody(vm5, occurrence, subtask, null, (byte) 0));
                    return unit;
                }
            case 8:
                {
                    ((Set) obj).getClass();
                    InvalidationTracker transactor = (InvalidationTracker) ref;
                    ReentrantLock reentrantLock = transactor.lock;
                    // The lock guards only the copy of the observer list. Notification happens
                    // after unlock.
                    reentrantLock.lock();
                    Iterable snapshot;
                    try {
                        // Copying to a list means observers are notified without holding the lock.
                        // It also means changes to entries during notification do not disturb this
                        // iteration.
                        snapshot = CollectionsKt.toList((Iterable) transactor.entries.values());
                    } finally {
                        reentrantLock.unlock();
                    }
                    Iterator it = snapshot.iterator();
                    while (it.hasNext()) {
                        ((InvalidationObserver) it.next()).notifyByTableNames((Set) obj);
                    }
                    return unit;
                }
            case 9:
                {
                    Throwable error = (Throwable) obj;
                    ((ErrorReporter) ref).report(error);
                    return unit;
                }
            case 10:
                {
                    String query = (String) obj;
                    query.getClass();
                    SearchState searchState = (SearchState) ref;
                    searchState.getClass();
                    MutableStateFlow stateFlow2 = searchState.state;
                    Object value;
                    // Same retry pattern as the save-mode branch. The copy replaces the query in
                    // the filter state with the new string.
                    while (!stateFlow2.compareAndSet(value = stateFlow2.getValue(), ListFilterState.copy((ListFilterState) value, query, null, false, null, false, 54))) {}
                    return unit;
                }
            case 11:
                {
                    String documentId = (String) obj;
                    documentId.getClass();
                    SearchState searchState2 = (SearchState) ref;
                    searchState2.getClass();
                    MutableStateFlow stateFlow3 = searchState2.state;
                    Object value;
                    // Same retry pattern. This time the copy receives the document id in place of
                    // a new query.
                    while (!stateFlow3.compareAndSet(value = stateFlow3.getValue(), ListFilterState.copy((ListFilterState) value, null, documentId, false, null, false, 53))) {}
                    return unit;
                }
            case 12:
                {
                    long itemValue = ((ListItemValue) obj).value;
                    TaskRunnerHost taskRunnerHost = (TaskRunnerHost) ref;
                    taskRunnerHost.getClass();
                    // The runner is looked up from the host at call time. If none is available,
                    // the item is left alone and nothing is launched.
                    TaskRunner taskRunner = (TaskRunner) RuleChecker.currentValueOf(taskRunnerHost, TaskRunnerLocal.INSTANCE);
                    if (taskRunner == null) {
                        return unit;
                    }
                    // The callback carries the host and the item value so that the launched body
                    // can report back for this item.
                    TaskCallback callback = new TaskCallback(taskRunnerHost, itemValue);
                    // Removal runs in its own coroutine in the host's scope; invoke returns Unit
                    // right after launching it.
                    BuildersKt.launch(taskRunnerHost.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveTaskBody(taskRunnerHost, itemValue, taskRunner, callback, null));
                    return unit;
                }
            case 13:
                {
                    // The received callback is sent into the holder's channel; this branch does
                    // nothing else with it.
                    SuspendSink callback = (SuspendSink) obj;
                    ((ChannelHolder) ref).channel.send(callback);
                    return unit;
                }
            default:
                {
                    // This branch returns a Boolean: true when the key was consumed, either as
                    // typed text or as an editing action.
                    KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                    KeyDispatcher dispatcher = (KeyDispatcher) ref;
                    QueryState queryState = dispatcher.queryState;
                    // editable gates typed text and any action whose editsText flag is set.
                    // Navigation and selection actions still run when it is false.
                    boolean editable = dispatcher.editable;
                    CommitTextCommand command;
                    // Only key-down events whose Unicode character is not an ISO
                    // control character can produce typed text. Everything else goes to the
                    // shortcut tables.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyState deadKeyState = dispatcher.deadKeyState;
                        deadKeyState.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // the high bit marks a dead key that combines with the next character
                        if ((0x80000000 & unicodeChar) != 0) {
                            // The accent is stored with the flag bit masked off, and nothing is
                            // typed yet. codePoint stays null, so this key press produces no
                            // command and moves on to the shortcut checks.
                            deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pendingDead = deadKeyState.pendingDeadChar;
                            // A stored accent is consumed by the very next character key, whether
                            // or not the two combine.
                            if (pendingDead != null) {
                                deadKeyState.pendingDeadChar = null;
                                int deadChar = KeyCharacterMap.getDeadChar(pendingDead, unicodeChar);
                                Integer combined = deadChar;
                                // getDeadChar returns 0 when the accent and character have no
                                // combined form. In that case the plain character is typed and the
                                // accent is dropped.
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint writes a supplementary code point as a surrogate
                            // pair, so the text may be two chars long.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            command = new CommitTextCommand(text, 1);
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    boolean handled;
                    if (command != null) {
                        // A character key on a read-only field returns false at once. The shortcut
                        // tables are not consulted, because a command was built.
                        if (editable) {
                            dispatcher.emit(CollectionUtils.listOf(command));
                            // The pending query state is reset each time text is committed.
                            queryState.pending = null;
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else if (KeyEventType.keyActionType(keyEvent) == 2) {
                        KeyMapping keyMapping = PlatformKeys.mapping;
                        int lineModifiers = KeyModifiers.metaState(keyEvent);
                        EditAction editAction;
                        // Tables are tried in this order: line navigation for modifier states 9
                        // and 1, then backspace and enter, then word and paragraph moves, then the
                        // basic table. The first table that yields an action wins, so an earlier
                        // table shadows a later one for the same key and modifiers.
                        if (lineModifiers == 9) {
                            long key = KeyCodes.toKeyId(keyEvent.getKeyCode());
                            if (KeyIds.matches(key, KeyIds.DIRECTION_LEFT)) {
                                editAction = EditAction.SELECT_LINE_LEFT;
                            } else if (KeyIds.matches(key, KeyIds.DIRECTION_RIGHT)) {
                                editAction = EditAction.SELECT_LINE_RIGHT;
                            } else if (KeyIds.matches(key, KeyIds.DIRECTION_UP)) {
                                editAction = EditAction.SELECT_HOME;
                            } else if (KeyIds.matches(key, KeyIds.DIRECTION_DOWN)) {
                                editAction = EditAction.SELECT_END;
                            } else {
                                editAction = null;
                            }
                        } else if (lineModifiers == 1) {
                            long key = KeyCodes.toKeyId(keyEvent.getKeyCode());
                            if (KeyIds.matches(key, KeyIds.DIRECTION_LEFT)) {
                                editAction = EditAction.LINE_LEFT;
                            } else if (KeyIds.matches(key, KeyIds.DIRECTION_RIGHT)) {
                                editAction = EditAction.LINE_RIGHT;
                            } else if (KeyIds.matches(key, KeyIds.DIRECTION_UP)) {
                                editAction = EditAction.HOME;
                            } else if (KeyIds.matches(key, KeyIds.DIRECTION_DOWN)) {
                                editAction = EditAction.END;
                            } else if (KeyIds.matches(key, KeyIds.BACKSPACE)) {
                                editAction = EditAction.DELETE_FROM_LINE_START;
                            } else {
                                editAction = null;
                            }
                        } else {
                            editAction = null;
                        }
                        if (editAction == null) {
                            // Each table reads the modifier state afresh from the event. The
                            // values are always the same for one event.
                            int deleteModifiers = KeyModifiers.metaState(keyEvent);
                            long key = KeyCodes.toKeyId(keyEvent.getKeyCode());
                            boolean isBackspace = KeyIds.matches(key, KeyIds.BACKSPACE);
                            EditAction newLine = EditAction.NEW_LINE;
                            EditAction deletePrevChar = EditAction.DELETE_PREV_CHAR;
                            if (isBackspace) {
                                // Backspace deletes one character at states 0, 8 and 12, and a
                                // whole word at states 2 and 10. Any other state gives no action
                                // from this table.
                                if (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 12) {
                                    editAction = deletePrevChar;
                                } else if (deleteModifiers == 2 || deleteModifiers == 10) {
                                    editAction = EditAction.DELETE_PREV_WORD;
                                } else {
                                    editAction = null;
                                }
                            } else if (!KeyIds.matches(key, KeyIds.ENTER) && !KeyIds.matches(key, KeyIds.NUM_PAD_ENTER)) {
                                editAction = null;
                            } else if (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 2 || deleteModifiers == 10) {
                                editAction = newLine;
                            } else {
                                editAction = null;
                            }
                            if (editAction == null) {
                                int wordModifiers = KeyModifiers.metaState(keyEvent);
                                EditAction selectLineStart = EditAction.SELECT_LINE_START;
                                EditAction selectLineEnd = EditAction.SELECT_LINE_END;
                                if (wordModifiers == 10) {
                                    long pressedKey = KeyCodes.toKeyId(keyEvent.getKeyCode());
                                    if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_LEFT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_LEFT)) {
                                        editAction = EditAction.SELECT_LEFT_WORD;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_RIGHT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_RIGHT)) {
                                        editAction = EditAction.SELECT_RIGHT_WORD;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_UP) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_UP)) {
                                        editAction = EditAction.SELECT_PREV_PARAGRAPH;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_DOWN) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_DOWN)) {
                                        editAction = EditAction.SELECT_NEXT_PARAGRAPH;
                                    } else {
                                        editAction = null;
                                    }
                                } else if (wordModifiers == 2) {
                                    long pressedKey = KeyCodes.toKeyId(keyEvent.getKeyCode());
                                    if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_LEFT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_LEFT)) {
                                        editAction = EditAction.LEFT_WORD;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_RIGHT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_RIGHT)) {
                                        editAction = EditAction.RIGHT_WORD;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_UP) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_UP)) {
                                        editAction = EditAction.PREV_PARAGRAPH;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_DOWN) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_DOWN)) {
                                        editAction = EditAction.NEXT_PARAGRAPH;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.LETTER_H)) {
                                        editAction = deletePrevChar;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.DELETE)) {
                                        editAction = EditAction.DELETE_NEXT_WORD;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.BACKSLASH)) {
                                        editAction = EditAction.DESELECT;
                                    } else {
                                        editAction = null;
                                    }
                                } else if (wordModifiers == 8) {
                                    long pressedKey = KeyCodes.toKeyId(keyEvent.getKeyCode());
                                    if (KeyIds.matches(pressedKey, KeyIds.MOVE_HOME) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_HOME)) {
                                        editAction = selectLineStart;
                                    } else if (KeyIds.matches(pressedKey, KeyIds.MOVE_END) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_END)) {
                                        editAction = selectLineEnd;
                                    } else {
                                        editAction = null;
                                    }
                                } else if (wordModifiers == 1 && KeyIds.matches(KeyCodes.toKeyId(keyEvent.getKeyCode()), KeyIds.DELETE)) {
                                    editAction = EditAction.DELETE_TO_LINE_END;
                                } else {
                                    editAction = null;
                                }
                                if (editAction == null) {
                                    Object shortcuts = EditorHost.current.shortcuts;
                                    int basicModifiers = KeyModifiers.metaState(keyEvent);
                                    EditAction redo = EditAction.REDO;
                                    // At state 10, only Z maps in the basic table, to REDO. Every
                                    // other key at that state leaves the action null.
                                    if (basicModifiers != 10) {
                                        EditAction copy = EditAction.COPY;
                                        EditAction cut = EditAction.CUT;
                                        EditAction paste = EditAction.PASTE;
                                        // At state 2: C or Insert copies, V pastes, X cuts, A
                                        // selects all, Y redoes and Z undoes. An unmatched key
                                        // leaves shortcutAction null.
                                        if (basicModifiers == 2) {
                                            long pressedKey = KeyCodes.toKeyId(keyEvent.getKeyCode());
                                            if (KeyIds.matches(pressedKey, KeyIds.LETTER_C) || KeyIds.matches(pressedKey, KeyIds.INSERT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_INSERT)) {
                                                shortcutAction = copy;
                                            } else if (!KeyIds.matches(pressedKey, KeyIds.LETTER_V)) {
                                                if (KeyIds.matches(pressedKey, KeyIds.LETTER_X)) {
                                                    shortcutAction = cut;
                                                } else if (KeyIds.matches(pressedKey, KeyIds.LETTER_A)) {
                                                    shortcutAction = EditAction.SELECT_ALL;
                                                } else if (KeyIds.matches(pressedKey, KeyIds.LETTER_Y)) {
                                                    shortcutAction = redo;
                                                } else if (KeyIds.matches(pressedKey, KeyIds.LETTER_Z)) {
                                                    shortcutAction = EditAction.UNDO;
                                                }
                                            } else {
                                                shortcutAction = paste;
                                            }
                                        } else if (basicModifiers == 8) {
                                            long pressedKey = KeyCodes.toKeyId(keyEvent.getKeyCode());
                                            if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_LEFT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_LEFT)) {
                                                shortcutAction = EditAction.SELECT_LEFT_CHAR;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_RIGHT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_RIGHT)) {
                                                shortcutAction = EditAction.SELECT_RIGHT_CHAR;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_UP) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_UP)) {
                                                shortcutAction = EditAction.SELECT_UP;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_DOWN) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_DOWN)) {
                                                shortcutAction = EditAction.SELECT_DOWN;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.PAGE_UP) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_PAGE_UP)) {
                                                shortcutAction = EditAction.SELECT_PAGE_UP;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.PAGE_DOWN) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_PAGE_DOWN)) {
                                                shortcutAction = EditAction.SELECT_PAGE_DOWN;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.MOVE_HOME) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_HOME)) {
                                                shortcutAction = selectLineStart;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.MOVE_END) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_END)) {
                                                shortcutAction = selectLineEnd;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.INSERT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_INSERT)) {
                                                shortcutAction = paste;
                                            }
                                        } else if (basicModifiers == 0) {
                                            long pressedKey = KeyCodes.toKeyId(keyEvent.getKeyCode());
                                            if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_LEFT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_LEFT)) {
                                                shortcutAction = EditAction.LEFT_CHAR;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_RIGHT) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_RIGHT)) {
                                                shortcutAction = EditAction.RIGHT_CHAR;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_UP) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_UP)) {
                                                shortcutAction = EditAction.UP;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_DOWN) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_DOWN)) {
                                                shortcutAction = EditAction.DOWN;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.DIRECTION_CENTER)) {
                                                shortcutAction = EditAction.CENTER;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.PAGE_UP) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_PAGE_UP)) {
                                                shortcutAction = EditAction.PAGE_UP;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.PAGE_DOWN) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_PAGE_DOWN)) {
                                                shortcutAction = EditAction.PAGE_DOWN;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.MOVE_HOME) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_HOME)) {
                                                shortcutAction = EditAction.LINE_START;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.MOVE_END) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_END)) {
                                                shortcutAction = EditAction.LINE_END;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.ENTER) || KeyIds.matches(pressedKey, KeyIds.NUM_PAD_ENTER)) {
                                                shortcutAction = newLine;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.BACKSPACE)) {
                                                shortcutAction = deletePrevChar;
                                            } else if (KeyIds.matches(pressedKey, KeyIds.DELETE)) {
                                                shortcutAction = EditAction.DELETE_NEXT_CHAR;
                                            } else if (!KeyIds.matches(pressedKey, KeyIds.PASTE)) {
                                                if (KeyIds.matches(pressedKey, KeyIds.CUT)) {
                                                    shortcutAction = cut;
                                                } else if (KeyIds.matches(pressedKey, KeyIds.COPY)) {
                                                    shortcutAction = copy;
                                                } else if (KeyIds.matches(pressedKey, KeyIds.TAB)) {
                                                    shortcutAction = EditAction.TAB;
                                                }
                                            } else {
                                                shortcutAction = paste;
                                            }
                                        }
                                    } else if (KeyIds.matches(KeyCodes.toKeyId(keyEvent.getKeyCode()), KeyIds.LETTER_Z)) {
                                        shortcutAction = redo;
                                    }
                                    // Whatever the basic table produced, null included, becomes
                                    // the final action.
                                    editAction = shortcutAction;
                                }
                            }
                        }
                        // An action runs only if one was found and it either leaves the text
                        // unchanged or the field is editable. For example, COPY on a read-only
                        // field still runs, while PASTE there returns false.
                        if (editAction != null && (!editAction.editsText || editable)) {
                            // The holder starts true. The action step can clear it to report the
                            // key as unhandled, and the holder's value becomes the return value.
                            Ref.BooleanRef holder = new Ref.BooleanRef();
                            holder.element = true;
                            ActionStep actionStep = new ActionStep(editAction, dispatcher, holder, (byte) 28);
                            SnapshotState snapshotState;
                            // The action works on a Draft built from the current snapshot,
                            // mapping, text value and query state, not on the snapshot itself.
                            // That leaves the snapshot available for comparison afterwards.
                            Draft draft = new Draft(snapshotState = dispatcher.snapshot, dispatcher.mapping, dispatcher.textValue.get(), queryState);
                            actionStep.invoke(draft);
                            boolean selectionUnchanged = TextRange.equalsInner(draft.selection, snapshotState.selection);
                            AnnotatedText newText = draft.text;
                            // onValueChange fires only when the selection or the text differs from
                            // the snapshot. For example, a Left arrow with the caret already at
                            // offset 0 leaves both unchanged and produces no callback.
                            if (!selectionUnchanged || !Objects.equals(newText, snapshotState.text)) {
                                dispatcher.onValueChange.invoke(SnapshotState.copy(snapshotState, newText, draft.selection, 4));
                            }
                            // The session is marked dirty whenever an action ran, even if the
                            // comparison found no change.
                            dispatcher.session.dirty = true;
                            handled = holder.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
