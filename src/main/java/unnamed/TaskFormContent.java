/*
 * Renders the body of a task editor from an EditorState. When invoked with an item scope, a
 * composer and a change mask, it either lets the composer skip or, unless loading, emits one
 * padded, vertically scrolling column: title, assignment, repetition, category, priority, notes,
 * subtasks, toggles, links, history, an error line and save. Every draft edit goes through
 * onDraftChange, wrapped in lambdas cached in composer slots. Each optional section opens a
 * replace group with a distinct key in both branches and closes it, so the group sequence stays
 * aligned whichever branch runs.
 */
package unnamed;

import app.tandem.foyer.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFormContent implements Function3<Object, Object, Object, Object> {
    public final EditorState state;
    public final Callback onDraftChange;
    public final Callback onDismissNotice;
    /**
     * Pair whose first is the suggested MemberRef and second its SuggestionStats; null means no
     * suggestion row is shown.
     */
    public final WorkItem assigneeSuggestion;
    /**
     * MemberRef list used for the member chips, the repeat editor, the last-done name lookup and
     * the history section.
     */
    public final List members;
    /**
     * When empty, the whole category section, including the no-category chip, is left out.
     */
    public final List categories;
    public final Callback onToggleSubtask;
    public final Callback onAddSubtask;
    public final Callback onRemoveSubtask;
    /**
     * The calendar sync row appears only when this is true and the draft is not personal.
     */
    public final boolean syncAvailable;
    /**
     * Invoked only when the state is editing, between the history section and the error line.
     */
    public final ComposableBlock editingExtras;
    public final Action onSave;
    public final Action onRetryRepeat;
    public final boolean showLinks;
    public final Callback onLabelChange;
    public final Action onAddLink;
    public final Action onMoreClick;
    public final Callback onItemSelect;

    public TaskFormContent(EditorState state, Callback onDraftChange, Callback onDismissNotice,
            WorkItem assigneeSuggestion, List members, List categories, Callback onToggleSubtask, Callback onAddSubtask,
            Callback onRemoveSubtask, boolean syncAvailable, ComposableBlock editingExtras, Action onSave,
            Action onRetryRepeat, boolean showLinks, Callback onLabelChange, Action onAddLink,
            Action onMoreClick, Callback onItemSelect) {
        this.state = state;
        this.onDraftChange = onDraftChange;
        this.onDismissNotice = onDismissNotice;
        this.assigneeSuggestion = assigneeSuggestion;
        this.members = members;
        this.categories = categories;
        this.onToggleSubtask = onToggleSubtask;
        this.onAddSubtask = onAddSubtask;
        this.onRemoveSubtask = onRemoveSubtask;
        this.syncAvailable = syncAvailable;
        this.editingExtras = editingExtras;
        this.onSave = onSave;
        this.onRetryRepeat = onRetryRepeat;
        this.showLinks = showLinks;
        this.onLabelChange = onLabelChange;
        this.onAddLink = onAddLink;
        this.onMoreClick = onMoreClick;
        this.onItemSelect = onItemSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = LayoutConstants.setModifier;
        NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
        NodeSetter setLocalMap = LayoutConstants.setLocalMap;
        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        ItemScope scope = (ItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ArrangementSpec rowArrangement = ArrangementDefaults.rowDefault;
        VerticalAlignment centerVertically = LayoutConstants.centerVertically;
        VerticalAlignment top = LayoutConstants.top;
        // When neither bit 2 nor bit 4 says whether the scope changed, it is compared here and 4
        // (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the masked value is exactly 18 (0x10 plus 2,
        // scope unchanged, bit 0 clear). For example, changed 2 gives 2 and forces rendering,
        // while 0x12 gives 18 and leaves the decision to the composer; a skip ends in
        // skipToGroupEnd, keeping the previous output.
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        kotlin.Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            EditorState state = this.state;
            boolean loading = state.isLoading;
            TaskDraft draft = state.draft;
            boolean saving = state.isSaving;
            SyncErrorType error = state.error;
            Occurrence occurrence = state.occurrence;
            // While loading, nothing is emitted; returning before startNode means no end calls are
            // owed.
            if (loading) {
                return unit;
            }
            // The column fills the width within the item scope, scrolls vertically with remembered
            // scroll state, and is padded by 16 and 8; its policy below spaces children 14 apart
            // and aligns them to start.
            UiModifier columnModifier = Paddings.padding(Scrolling.verticalScroll(
                    Buttons.decorate(Paddings.applyToItem(Sizing.fillWidth, scope)),
                    Scrolling.rememberScrollState(composer), true), 16.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new Spacing(14.0F, true, new SpacingAlignment((byte) 0)), LayoutConstants.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Node emission order: start the node, create it when inserting or reuse the existing
            // one otherwise, then set measure policy, local map, key hash and modifier. Each row
            // below repeats this and closes with end(true); the column closes just before
            // returning.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.uiNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            SharedHelpers.updateCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            // The two branches use different group keys, so switching between read-only and
            // editable replaces the notice group rather than misreading its slots.
            if (state.isReadOnly()) {
                composer.startReplaceGroup(784336603);
                SharedComponents.InfoText(StringResources.string(R.string.local_not_editable, composer), null,
                        composer, 0, 2);
            } else {
                composer.startReplaceGroup(-1455321992);
            }
            composer.end(false);
            String title = draft.title;
            String categoryId = draft.categoryId;
            List assigneeIds = draft.assigneeIds;
            RecurrenceConfig recurrence = draft.recurrence;
            boolean personal = draft.isPersonal;
            LocalDate dueDate = draft.dueDate;
            SyncErrorType titleRequired = SyncErrorType.TITLE_REQUIRED;
            // Only TITLE_REQUIRED is shown on the title field; every other error goes to the error
            // line near the bottom.
            boolean titleError = error == titleRequired;
            ComposableBlock titleSupporting = error == titleRequired ? FormSingletons.titleRequiredError : null;
            boolean titleEnabled = !state.isReadOnly();
            UiModifier modifier = EmptyModifier.INSTANCE;
            UiModifier titleModifier = Sizing.fillMaxWidth(modifier, 1.0F);
            Callback onChange = this.onDraftChange;
            // Each handler is remembered and rebuilt only when onDraftChange changes, so children
            // get the same instance across recompositions.
            boolean changedCallback = composer.changed(onChange);
            Object onTitle = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot never written, so the first composition always builds the lambda
            // and later ones reuse it.
            if (changedCallback || onTitle == empty) {
                onTitle = new FormUpdateLambda(onChange, (byte) 6);
                composer.updateRememberedValue(onTitle);
            }
            FormFields.TextInput(title, (Callback) onTitle, titleModifier, titleEnabled, null,
                    FormSingletons.titleLabel, null, null, null, titleSupporting, titleError, null, null, null, true,
                    0, 0, null, null, composer, 1573248, 12582912, 8245168);
            // DraftFields receives onDraftChange directly rather than a remembered wrapper.
            SharedComponents.DraftFields(draft, onChange, !state.isReadOnly(), composer, 8);
            RecurrenceType none = RecurrenceType.NONE;
            // The date suggestion is offered only for an editable task with no due date and no
            // recurrence.
            if (dueDate == null && recurrence.type == none && !state.isReadOnly()) {
                composer.startReplaceGroup(-1454577124);
                LocalDate suggestedDate = draft.suggestedDate;
                boolean changedDate = composer.changed(onChange);
                Object onDate = composer.rememberedValue();
                if (changedDate || onDate == empty) {
                    onDate = new FormUpdateLambda(onChange, (byte) 11);
                    composer.updateRememberedValue(onDate);
                }
                SharedComponents.DateSuggestion(suggestedDate, (Callback) onDate, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1454488712);
                composer.end(false);
            }
            // A notice implies a non-null occurrence, so isDeleted is reached only when occurrence
            // is set; the notice is hidden while saving or read-only.
            if ((occurrence != null ? occurrence.notice : null) != null && !occurrence.isDeleted()
                    && !state.isReadOnly() && !saving) {
                composer.startReplaceGroup(-1454348654);
                SharedComponents.SyncNotice(occurrence.notice, this.onDismissNotice, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1454281384);
                composer.end(false);
            }
            // 1 when a recurring task's assignment is not fixed; member selection is then hidden
            int hideMembers;
            // Example: a weekly task whose assignment mode is not FIXED and that is not personal
            // hides member selection; any personal task keeps it visible.
            if (recurrence.type != none && recurrence.assignmentMode != AssignmentMode.FIXED && !personal) {
                hideMembers = 1;
            } else {
                hideMembers = 0;
            }
            if (hideMembers == 0) {
                composer.startReplaceGroup(784379091);
                SharedComponents.SectionTitle(StringResources.string(R.string.field_who, composer), composer, 0);
            } else {
                composer.startReplaceGroup(-1454012552);
            }
            composer.end(false);
            List memberList = this.members;
            if (hideMembers == 0) {
                composer.startReplaceGroup(784381996);
                UiModifier rowModifier = Scrolling.horizontalScroll(Scrolling.rememberScrollState(composer));
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                        new Spacing(8.0F, true, new SpacingAlignment((byte) 0)), top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(977982707);
                // One chip per member, selected when assigneeIds holds its id. Chips stay visible
                // but are disabled for personal or read-only tasks.
                for (MemberRef member : (List<MemberRef>) memberList) {
                    boolean selected = assigneeIds.contains(member.id);
                    boolean chipEnabled;
                    if (!personal && !state.isReadOnly()) {
                        chipEnabled = true;
                    } else {
                        chipEnabled = false;
                    }
                    // Remembered slots are positional inside this loop, so reordering or replacing
                    // members counts as a changed instance and rebuilds that chip's click lambda.
                    boolean changedMember = composer.changed(onChange) | composer.changedInstance(member);
                    Object onMemberClick = composer.rememberedValue();
                    if (changedMember || onMemberClick == empty) {
                        onMemberClick = new MemberSelectLambda(onChange, member, (byte) 0);
                        composer.updateRememberedValue(onMemberClick);
                    }
                    Chips.SelectableChip(selected, (Action) onMemberClick,
                            Lambdas.composable(622499497, new MemberContent(member, (byte) 1), composer), null,
                            chipEnabled, Lambdas.composable(239109766, new MemberContent(member, (byte) 2), composer),
                            null, null, null, null, composer, 196992, 4040);
                }
                // Closes the loop group, then the row node (true), then the members replace group.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1453252680);
                composer.end(false);
            }
            WorkItem suggestion = this.assigneeSuggestion;
            // The suggestion row appears only when members are shown, nobody is assigned yet, and
            // the task is neither personal nor read-only.
            if (suggestion != null && hideMembers == 0 && assigneeIds.isEmpty() && !personal
                    && !state.isReadOnly()) {
                composer.startReplaceGroup(-1453124278);
                MemberRef suggested = (MemberRef) suggestion.first;
                SuggestionStats stats = (SuggestionStats) suggestion.second;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // The plural resource picks its form from count and formats the name and count;
                // for example, count 3 selects the form for 3 with both values as arguments.
                Object[] args = new Object[2];
                int count = stats.count;
                args[0] = suggested.name;
                args[1] = count;
                SharedComponents.InfoText(
                        StringResources.plural(R.plurals.assignee_suggestion, count, args, composer),
                        new WeightModifier(1.0F, true), composer, 0, 0);
                boolean changedSuggestion = composer.changed(onChange) | composer.changedInstance(suggested);
                Object onAccept = composer.rememberedValue();
                if (changedSuggestion || onAccept == empty) {
                    onAccept = new MemberSelectLambda(onChange, suggested, (byte) 1);
                    composer.updateRememberedValue(onAccept);
                }
                Buttons.textButton((Action) onAccept, null, false, null, null, null,
                        Lambdas.composable(1420778977, new FormContent(suggested, (byte) 11), composer), composer,
                        805306368, 510);
                // Closes the suggestion row node, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1452557288);
                composer.end(false);
            }
            // The editor appears when editable and either no recurrence exists or it has loaded;
            // frequency is editable only for a task without an existing recurrence. Otherwise, an
            // existing recurrence shows a title with an offline retry or a loading notice.
            if (!state.isReadOnly() && (!state.hasRecurrence() || state.loadedRecurrence != null)) {
                composer.startReplaceGroup(-1452503162);
                RecurrenceConfig currentRecurrence = draft.recurrence;
                LocalDate currentDueDate = draft.dueDate;
                boolean currentPersonal = draft.isPersonal;
                boolean frequencyEditable = !state.hasRecurrence();
                List repeatOptions = state.repeatOptions;
                boolean changedRepeat = composer.changed(onChange);
                Object onRepeat = composer.rememberedValue();
                if (changedRepeat || onRepeat == empty) {
                    onRepeat = new FormUpdateLambda(onChange, (byte) 12);
                    composer.updateRememberedValue(onRepeat);
                }
                FormFields.RepeatEditor(currentRecurrence, currentDueDate, memberList, currentPersonal,
                        frequencyEditable, repeatOptions, (Callback) onRepeat, composer, 8);
                composer.end(false);
            } else if (state.hasRecurrence()) {
                composer.startReplaceGroup(-1452105525);
                SharedComponents.SectionTitle(StringResources.string(R.string.field_repeat, composer), composer, 0);
                if (state.isOffline) {
                    composer.startReplaceGroup(-1452004992);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                    SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    SharedComponents.InfoText(StringResources.string(R.string.repeat_offline, composer),
                            new WeightModifier(1.0F, true), composer, 0, 0);
                    ComposableBlock retryLabel = FormSingletons.retryLabel;
                    Buttons.textButton(onRetryRepeat, null, false, null, null, null, retryLabel, composer, 805306368,
                            510);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1451696573);
                    SharedComponents.InfoText(StringResources.string(R.string.repeat_loading, composer), null,
                            composer, 0, 2);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1451601000);
                composer.end(false);
            }
            List categoryList = this.categories;
            // The section is skipped when there are no categories, so the no-category chip is not
            // shown alone.
            if (!categoryList.isEmpty()) {
                composer.startReplaceGroup(-1451528739);
                SharedComponents.SectionTitle(StringResources.string(R.string.field_category, composer), composer,
                        0);
                UiModifier rowModifier = Scrolling.horizontalScroll(Scrolling.rememberScrollState(composer));
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                        new Spacing(8.0F, true, new SpacingAlignment((byte) 0)), top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                SharedHelpers.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // The no-category chip is selected when the draft's category id is null; its
                // lambda is keyed only on onDraftChange.
                boolean noCategory = categoryId == null;
                boolean noCategoryEnabled = !state.isReadOnly();
                boolean changedClear = composer.changed(onChange);
                Object onClear = composer.rememberedValue();
                if (changedClear || onClear == empty) {
                    onClear = new CallbackLambda(onChange, (byte) 8);
                    composer.updateRememberedValue(onClear);
                }
                Chips.SelectableChip(noCategory, (Action) onClear, FormSingletons.noCategoryLabel, null,
                        noCategoryEnabled, null, null, null, null, null, composer, 384, 4072);
                composer.startReplaceGroup(1490535629);
                for (TaskCategory category : (List<TaskCategory>) categoryList) {
                    // areEqual compares null-safely, so a null category id selects no category
                    // chip.
                    boolean selected = Intrinsics.areEqual(categoryId, category.id);
                    boolean chipEnabled = !state.isReadOnly();
                    boolean changedCategory = composer.changed(onChange) | composer.changedInstance(category);
                    Object onCategoryClick = composer.rememberedValue();
                    if (changedCategory || onCategoryClick == empty) {
                        onCategoryClick = new CallbackArgLambda(onChange, category, (byte) 18);
                        composer.updateRememberedValue(onCategoryClick);
                    }
                    Chips.SelectableChip(selected, (Action) onCategoryClick,
                            Lambdas.composable(1036774800, new CategoryContent(category, (byte) 6), composer), null,
                            chipEnabled, null, null, null, null, null, composer, 384, 4072);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1450610984);
                composer.end(false);
            }
            SharedComponents.SectionTitle(StringResources.string(R.string.field_priority, composer), composer, 0);
            composer.startReplaceGroup(784500822);
            // Priority options are rebuilt each composition inside their own group, since
            // resolving each label's string reads from the composer.
            WorkItem[] priorities = new WorkItem[4];
            priorities[0] = new WorkItem(TaskPriority.LOW, R.string.priority_low);
            priorities[1] = new WorkItem(TaskPriority.NORMAL, R.string.priority_normal);
            priorities[2] = new WorkItem(TaskPriority.HIGH, R.string.priority_high);
            priorities[3] = new WorkItem(TaskPriority.URGENT, R.string.priority_urgent);
            Iterable priorityItems = CollectionUtils.listOf(priorities);
            ArrayList options = new ArrayList<>(CollectionUtils.sizeOrDefault(priorityItems, 10));
            for (WorkItem item : (Iterable<WorkItem>) priorityItems) {
                TaskPriority priority = (TaskPriority) item.first;
                String label = StringResources.string(((Number) item.second).intValue(), composer);
                options.add(new WorkItem(priority, label));
            }
            composer.end(false);
            TaskPriority currentPriority = draft.priority;
            boolean priorityEnabled = !state.isReadOnly();
            boolean changedPriority = composer.changed(onChange);
            Object onPriority = composer.rememberedValue();
            if (changedPriority || onPriority == empty) {
                onPriority = new FormUpdateLambda(onChange, (byte) 7);
                composer.updateRememberedValue(onPriority);
            }
            SharedComponents.PriorityPicker(options, currentPriority, priorityEnabled, (Callback) onPriority,
                    composer, 0, 0);
            String description = draft.notes;
            boolean descriptionEnabled = !state.isReadOnly();
            UiModifier descriptionModifier = Sizing.fillMaxWidth(modifier, 1.0F);
            boolean changedDescription = composer.changed(onChange);
            Object onDescription = composer.rememberedValue();
            if (changedDescription || onDescription == empty) {
                onDescription = new FormUpdateLambda(onChange, (byte) 8);
                composer.updateRememberedValue(onDescription);
            }
            FormFields.TextInput(description, (Callback) onDescription, descriptionModifier, descriptionEnabled,
                    null, FormSingletons.descriptionLabel, null, null, null, null, false, null, null, null, false, 0,
                    2, null, null, composer, 1573248, 805306368, 7864240);
            // Subtasks show only when editable: editing uses the saved subtasks, while a new task
            // turns its checklist titles into unchecked items whose ids join "draft-" and the item
            // index.
            if (!state.isReadOnly()) {
                composer.startReplaceGroup(-1449718773);
                List subtasks;
                if (state.isEditing()) {
                    subtasks = state.subtasks;
                } else {
                    Iterable subtaskTitles = draft.checklist;
                    ArrayList drafts = new ArrayList<>(CollectionUtils.sizeOrDefault(subtaskTitles, 10));
                    int index = 0;
                    for (Object subtaskTitle : subtaskTitles) {
                        int nextIndex = index + 1;
                        // The index goes negative only if int overflows after the maximum count,
                        // which is reported as an index overflow.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String titleText = (String) subtaskTitle;
                        drafts.add(new SubtaskItem(DataClassHelpers.concatInt("draft-", index), titleText, false));
                        index = nextIndex;
                    }
                    subtasks = drafts;
                }
                SharedComponents.SubtaskList(subtasks, state.isEditing(), state.subtaskState, onToggleSubtask,
                        this.onAddSubtask, this.onRemoveSubtask, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1449398760);
                composer.end(false);
            }
            String personalLabel = StringResources.string(R.string.field_personal, composer);
            boolean isPersonal = draft.isPersonal;
            boolean personalEnabled = !state.isReadOnly();
            boolean changedPersonal = composer.changed(onChange);
            Object onPersonal = composer.rememberedValue();
            if (changedPersonal || onPersonal == empty) {
                onPersonal = new FormUpdateLambda(onChange, (byte) 9);
                composer.updateRememberedValue(onPersonal);
            }
            SharedComponents.SwitchRow(personalLabel, isPersonal, personalEnabled, (Callback) onPersonal, composer,
                    0);
            // Sync can be checked only with a due date; without one it is unchecked, disabled and
            // followed by a hint.
            if (this.syncAvailable && !personal) {
                composer.startReplaceGroup(-1449111390);
                String syncLabel = StringResources.string(R.string.field_sync, composer);
                boolean syncChecked = draft.syncToCalendar && dueDate != null;
                boolean syncEnabled = dueDate != null && !state.isReadOnly();
                boolean changedSync = composer.changed(onChange);
                Object onSync = composer.rememberedValue();
                if (changedSync || onSync == empty) {
                    onSync = new FormUpdateLambda(onChange, (byte) 10);
                    composer.updateRememberedValue(onSync);
                }
                SharedComponents.CheckboxRow(syncLabel, syncChecked, syncEnabled, (Callback) onSync, composer, 0, 0);
                if (dueDate == null) {
                    composer.startReplaceGroup(784547998);
                    SharedComponents.InfoText(StringResources.string(R.string.field_sync_needs_date, composer), null,
                            composer, 0, 2);
                } else {
                    composer.startReplaceGroup(-1448765864);
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1448751976);
                composer.end(false);
            }
            Occurrence linkSource;
            // Links show only while editing an occurrence that is not hidden.
            if (occurrence != null && state.isEditing() && !occurrence.isHidden) {
                linkSource = occurrence;
            } else {
                linkSource = null;
            }
            if (linkSource == null) {
                composer.startReplaceGroup(-1448670230);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1448670229);
                SharedComponents.LinkedItemsSection(linkSource.links, !state.isReadOnly(), this.showLinks,
                        this.onLabelChange, this.onAddLink, onMoreClick, this.onItemSelect, composer, 0);
                composer.end(false);
            }
            LastDoneInfo lastCompletion;
            // A deleted occurrence is treated like none, so no last-done line is shown for it.
            if (occurrence != null) {
                if (occurrence.isDeleted()) {
                    occurrence = null;
                }
                if (occurrence != null) {
                    lastCompletion = occurrence.lastDone;
                } else {
                    lastCompletion = null;
                }
            } else {
                lastCompletion = null;
            }
            if (lastCompletion != null) {
                composer.startReplaceGroup(-1448217908);
                // Linear search for the member whose id equals the completer's id; found ends null
                // when none matches, and the former-member string is then used.
                Iterator iterator = memberList.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((MemberRef) found).id, lastCompletion.byId));
                MemberRef completedBy = (MemberRef) found;
                String completedByName;
                if (completedBy != null) {
                    completedByName = completedBy.name;
                } else {
                    completedByName = null;
                }
                if (completedByName == null) {
                    completedByName = SharedHelpers.groupedString(composer, -1890378152,
                            R.string.history_former_member, composer, false);
                } else {
                    // Empty group with its own key, balancing the group that the fallback lookup
                    // opens in the other branch.
                    composer.startReplaceGroup(-1890380725);
                    composer.end(false);
                }
                SharedComponents.InfoText(StringResources.stringWithArgs(R.string.last_done,
                        new Object[]{SharedComponents.formatTimestamp(lastCompletion.at), completedByName},
                        composer), null, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1448217909);
                composer.end(false);
            }
            TaskHistory history = state.history;
            // An empty history is treated like no history, so the section is omitted.
            if (history == null || history.entries.isEmpty()) {
                history = null;
            }
            if (history == null) {
                composer.startReplaceGroup(-1447897772);
            } else {
                composer.startReplaceGroup(-1447897771);
                SharedComponents.HistorySection(history, memberList, composer, 0);
            }
            composer.end(false);
            if (state.isEditing()) {
                composer.startReplaceGroup(784579700);
                this.editingExtras.invoke(composer, 0);
            } else {
                composer.startReplaceGroup(-1447823464);
            }
            composer.end(false);
            // TITLE_REQUIRED is cleared here because the title field already shows it.
            if (error == null || error == titleRequired) {
                error = null;
            }
            if (error == null) {
                composer.startReplaceGroup(-1447734743);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1447734742);
                int ordinal = error.ordinal();
                // Maps ordinal 1 to offline edit, 2 to conflict, 3 to not found, and anything else
                // to generic; for example, ordinal 2 gives the conflict text.
                String errorText = StringResources.string(ordinal != 1
                        ? ordinal != 2 ? ordinal != 3 ? R.string.error_generic : R.string.error_not_found
                        : R.string.error_conflict : R.string.error_offline_edit, composer);
                long errorColor = ((ColorScheme) composer.consume(PaletteLocal.current)).errorColor;
                Object semanticsBlock = composer.rememberedValue();
                // Remembered with no keys, so one semantics block lives for the life of this slot.
                if (semanticsBlock == empty) {
                    semanticsBlock = new SemanticsLambda((byte) 10);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Texts.text(errorText, Semantics.semantics(modifier, false, (Callback) semanticsBlock), errorColor,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                composer.end(false);
            }
            // Save is disabled while saving or read-only; the button fills the width and is at
            // least 48 tall.
            boolean saveEnabled = !saving && !state.isReadOnly();
            UiModifier buttonModifier = Sizing.heightIn(Sizing.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2);
            ComposableBlock buttonContent = Lambdas.composable(1063674074, new FormContent(state, (byte) 10),
                    composer);
            Buttons.button(this.onSave, buttonModifier, saveEnabled, null, null, null, null, null, buttonContent,
                    composer, 805306416, 504);
            // Closes the column node started before the read-only notice.
            composer.end(true);
            return unit;
        }
        // Skipped recompositions leave the previously emitted content in place.
        composer.skipToGroupEnd();
        return unit;
    }
}
