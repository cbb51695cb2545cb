/*
 * Packs many small two-argument functions into one Function2 whose behavior is fixed by the tag
 * given at construction. invoke switches on that tag and casts both arguments to the types that
 * branch expects, so arguments of the wrong type fail with ClassCastException. Most branches save
 * state: they take a SaverScope and an object and return a list, map, bundle or single value that
 * captures the object's fields, and in a list the positions are the only labels. Other branches
 * fold context elements, build animation transitions, compare values or build a JSON recurrence
 * rule. Nothing is kept between calls besides the tag.
 */
package unnamed;

import android.os.Bundle;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import java.util.Objects;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class SaverFunction implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own cases, and any other byte,
     * including a negative one, falls to the baseline shift saver.
     */
    public final byte tag;

    public SaverFunction(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte tag = this.tag;
        Bundle bundle = null;
        Object result = null;
        switch (tag) {
            case 0:
                {
                    // Fold step that returns the accumulated flag unchanged; the element is still
                    // cast, so a second argument that is not a ContextElement throws.
                    boolean accumulated = (Boolean) obj;
                    ContextElement element = (ContextElement) obj2;
                    return accumulated;
                }
            case 1:
                // Tags 1 and 2 both merge the element into the context with plus.
                return ((ExecutionContext) obj).plus((ContextElement) obj2);
            case 2:
                return ((ExecutionContext) obj).plus((ContextElement) obj2);
            case 3:
                {
                    SaverScope scope = (SaverScope) obj;
                    // Saved layout: selected date millis, start of the displayed month in UTC
                    // millis, first and last year of the range, then the display mode.
                    Object[] values = new Object[5];
                    DatePickerStateModel state = (DatePickerStateModel) obj2;
                    values[0] = state.getSelectedDateMillis();
                    values[1] = ((CalendarMonth) ((MutableStateImpl) state.displayedMonth).getValue()).startUtcTimeMillis;
                    NumberProgression yearRange = (NumberRange) state.yearRange;
                    values[2] = yearRange.first;
                    values[3] = yearRange.last;
                    values[4] = state.getDisplayMode();
                    return ListBuilders.listOf(values);
                }
            case 4:
                {
                    SaverScope scope = (SaverScope) obj;
                    // Same layout as tag 3 with the selection split into start and end, so every
                    // later value sits one position further on: month start at 2, years at 3 and
                    // 4, display mode at 5.
                    Object[] values = new Object[6];
                    DateRangePickerStateModel state = (DateRangePickerStateModel) obj2;
                    values[0] = state.getSelectedStartDateMillis();
                    values[1] = state.getSelectedEndDateMillis();
                    values[2] = ((CalendarMonth) ((MutableStateImpl) state.displayedMonth).getValue()).startUtcTimeMillis;
                    NumberProgression yearRange = (NumberRange) state.yearRange;
                    Integer first = yearRange.first;
                    Integer last = yearRange.last;
                    Integer displayMode = state.getDisplayMode();
                    values[3] = first;
                    values[4] = last;
                    values[5] = displayMode;
                    return ListBuilders.listOf(values);
                }
            case 5:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    // Builds a fade transition animated by a spring; the scope is only cast.
                    return EnterExitTransitions.fade(CommonFunctions.spring(1.0F, 1600.0F, null, 4), 2);
                }
            case 6:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    ValueConverter converter = EnterExitTransitions.converter;
                    SpringSpec spec = CommonFunctions.spring(0.0F, 400.0F, null, 5);
                    long center = TransformOrigins.center;
                    // Exit transition whose only set part is a scale to 0.7 about the center
                    // origin, animated by a spring spec.
                    return new ExitTransitionImpl(new TransitionData(null, null, null, new ScaleSpec(0.7F, center, spec), null, 119));
                }
            case 7:
                // Null-safe equality: two nulls compare equal, and a single null compares unequal.
                return Objects.equals(obj, obj2);
            case 8:
                {
                    GridSpanScope scope = (GridSpanScope) obj;
                    // Returns a span of 1 for every item, whatever the scope holds.
                    return new GridItemSpan(1L);
                }
            case 9:
                {
                    SaverScope scope = (SaverScope) obj;
                    Integer[] positions = new Integer[2];
                    LazyGridStateModel gridState = (LazyGridStateModel) obj2;
                    // Saves the grid's first index and its scroll offset as a two-entry list,
                    // index first.
                    positions[0] = gridState.scrollPosition.indexState.getIntValue();
                    positions[1] = gridState.scrollPosition.scrollOffsetState.getIntValue();
                    return ListBuilders.listOf(positions);
                }
            case 10:
                {
                    SaverScope scope = (SaverScope) obj;
                    Integer[] positions = new Integer[2];
                    LazyListStateModel listState = (LazyListStateModel) obj2;
                    // Same two-entry layout for a lazy list: first visible index, then its scroll
                    // offset.
                    positions[0] = listState.getFirstVisibleItemIndex();
                    positions[1] = listState.getFirstVisibleItemScrollOffset();
                    return ListBuilders.listOf(positions);
                }
            case 11:
                {
                    SaverScope scope = (SaverScope) obj;
                    Map saved = ((SaveableRegistry) obj2).performSave();
                    // An empty save result becomes null; result is still null in this branch.
                    return !saved.isEmpty() ? saved : result;
                }
            case 12:
                {
                    // Saves navigator state, back stack and saved back stacks into one bundle
                    SaverScope scope = (SaverScope) obj;
                    // The bundle is created lazily: result stays null until a section has
                    // something to write, and each later section reuses that same bundle through
                    // bundle and result. A controller with no navigator state, empty back stacks
                    // and no handled deep link therefore saves as null.
                    NavController controller = (NavController) obj2;
                    NavControllerImpl impl = controller.impl;
                    LinkedHashMap backStackStates = impl.backStackStates;
                    ArrayDeque backQueue = impl.backQueue;
                    LinkedHashMap backStackMap = impl.backStackMap;
                    ArrayList navigatorNames = new ArrayList<>();
                    Bundle navigatorState = CommonFunctions.bundleOf(new KeyValuePair[0]);
                    Bundle previousNavigatorState = impl.navigatorStateBundle;
                    // Navigator state is copied from the bundle kept in navigatorStateBundle; only
                    // names listed under the names key that are also present as keys are carried
                    // over, so a listed name with no entry is skipped.
                    if (previousNavigatorState != null && previousNavigatorState.containsKey("android-support-nav:controller:navigatorState:names")) {
                        ArrayList<String> stringArrayList = previousNavigatorState.getStringArrayList("android-support-nav:controller:navigatorState:names");
                        if (stringArrayList == null) {
                            SavedStateErrors.keyNotFound("android-support-nav:controller:navigatorState:names");
                            // If keyNotFound returns, throw null raises NullPointerException, so a
                            // missing name list never reaches the loop.
                            throw null;
                        }
                        int size = stringArrayList.size();
                        int i = 0;
                        while (i < size) {
                            Object element = stringArrayList.get(i);
                            i++;
                            String name = (String) element;
                            if (previousNavigatorState.containsKey(name)) {
                                Bundle navigatorBundle = previousNavigatorState.getBundle(name);
                                // The same applies when a listed name maps to a null bundle.
                                if (navigatorBundle == null) {
                                    SavedStateErrors.keyNotFound(name);
                                    throw null;
                                }
                                navigatorNames.add(name);
                                navigatorState.putBundle(name, navigatorBundle);
                            }
                        }
                    }
                    // navigators contribute no saved state of their own here
                    for (Map.Entry entry : (Set<Map.Entry>) MapCopies.toMap(impl.navigatorProvider.navigators).entrySet()) {
                        String name = (String) entry.getKey();
                        ((Navigator) entry.getValue()).getClass();
                    }
                    // Navigator state is written only when at least one name was carried over,
                    // together with the list of those names.
                    if (!navigatorNames.isEmpty()) {
                        bundle = CommonFunctions.bundleOf(new KeyValuePair[0]);
                        result = bundle;
                        BundleWriter.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                        bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                    }
                    // Live back stack entries take precedence; a pending backStackToRestore array
                    // is written only when the queue is empty, so a restore that has not happened
                    // yet survives another save.
                    if (!backQueue.isEmpty()) {
                        if (result == null) {
                            bundle = CommonFunctions.bundleOf(new KeyValuePair[0]);
                            result = bundle;
                        }
                        ArrayList backStack = new ArrayList<>();
                        for (BackStackEntry entry : (Iterable<BackStackEntry>) backQueue) {
                            int destinationId = entry.impl.destination.id;
                            String id = entry.id;
                            // Each entry becomes a bundle of id, destination id, arguments and
                            // whatever its savedStateController writes; null arguments are stored
                            // as an empty bundle, so the args key is always present.
                            Bundle args = entry.getArguments();
                            Bundle savedState = CommonFunctions.bundleOf(new KeyValuePair[0]);
                            entry.savedStateController.performSave(savedState);
                            Bundle entryState = CommonFunctions.bundleOf(new KeyValuePair[0]);
                            entryState.putString("nav-entry-state:id", id);
                            entryState.putInt("nav-entry-state:destination-id", destinationId);
                            if (args == null) {
                                args = CommonFunctions.bundleOf(new KeyValuePair[0]);
                            }
                            entryState.putBundle("nav-entry-state:args", args);
                            entryState.putBundle("nav-entry-state:saved-state", savedState);
                            backStack.add(entryState);
                        }
                        // Entries are stored in the queue's iteration order under the backStack
                        // key.
                        bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                    } else if (impl.backStackToRestore != null) {
                        if (result == null) {
                            bundle = CommonFunctions.bundleOf(new KeyValuePair[0]);
                            result = bundle;
                        }
                        Bundle[] pendingBackStack = impl.backStackToRestore;
                        List backStack = ArraysKt.toList(pendingBackStack);
                        // When toList already returned an ArrayList it is passed directly;
                        // otherwise it is copied into one.
                        bundle.putParcelableArrayList("android-support-nav:controller:backStack",
                                backStack instanceof ArrayList ? (ArrayList) backStack : new ArrayList(backStack));
                    }
                    if (!backStackMap.isEmpty()) {
                        if (result == null) {
                            bundle = CommonFunctions.bundleOf(new KeyValuePair[0]);
                            result = bundle;
                        }
                        // Destination ids and back stack ids are written as two parallel lists in
                        // the map's iteration order, with a null id stored as an empty string, so
                        // {5 to "a", 7 to null} saves as [5, 7] and ["a", ""].
                        int[] destinationIds = new int[backStackMap.size()];
                        ArrayList backStackIds = new ArrayList<>();
                        int i = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                            int intValue = ((Number) entry.getKey()).intValue();
                            String value = (String) entry.getValue();
                            int next = i + 1;
                            destinationIds[i] = intValue;
                            if (value == null) {
                                value = "";
                            }
                            backStackIds.add(value);
                            i = next;
                        }
                        bundle.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                        BundleWriter.putStringList(bundle, "android-support-nav:controller:backStackIds", backStackIds);
                    }
                    // Each saved stack is listed by key under backStackStates and its entries are
                    // stored under that key appended to the prefix, so key "home" lands at
                    // android-support-nav:controller:backStackStates:home.
                    if (!backStackStates.isEmpty()) {
                        if (result == null) {
                            bundle = CommonFunctions.bundleOf(new KeyValuePair[0]);
                            result = bundle;
                        }
                        ArrayList stateIds = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                            String key = (String) entry.getKey();
                            AbstractList value = (ArrayDeque) entry.getValue();
                            stateIds.add(key);
                            ArrayList entryStates = new ArrayList<>();
                            for (BackStackEntryState entryState : (AbstractList<BackStackEntryState>) value) {
                                EntryStateData data = entryState.data;
                                Bundle stateBundle = CommonFunctions.bundleOf(new KeyValuePair[0]);
                                // Entry states use the same keys as live entries above, with null
                                // arguments again replaced by an empty bundle.
                                stateBundle.putString("nav-entry-state:id", (String) data.id);
                                stateBundle.putInt("nav-entry-state:destination-id", data.destinationId);
                                Bundle args = (Bundle) data.args;
                                if (args == null) {
                                    args = CommonFunctions.bundleOf(new KeyValuePair[0]);
                                }
                                stateBundle.putBundle("nav-entry-state:args", args);
                                stateBundle.putBundle("nav-entry-state:saved-state", (Bundle) data.savedState);
                                entryStates.add(stateBundle);
                            }
                            bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key,
                                    entryStates);
                        }
                        BundleWriter.putStringList(bundle, "android-support-nav:controller:backStackStates", stateIds);
                    }
                    // The deep link flag is written only when true; a false flag adds nothing and
                    // leaves result null if no other section wrote.
                    if (controller.deepLinkHandled) {
                        if (result == null) {
                            bundle = CommonFunctions.bundleOf(new KeyValuePair[0]);
                            result = bundle;
                        }
                        bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled);
                    }
                    return result;
                }
            case 13:
                // Tags 13 to 16 hand the integer to the scope's transition for that direction:
                // enter or exit, forward or backward.
                return ((TransitionIntScope) obj).enterForward((Integer) obj2);
            case 14:
                return ((TransitionIntScope) obj).exitForward((Integer) obj2);
            case 15:
                return ((TransitionIntScope) obj).enterBackward((Integer) obj2);
            case 16:
                return ((TransitionIntScope) obj).exitBackward((Integer) obj2);
            case 17:
                {
                    SaverScope scope = (SaverScope) obj;
                    return (Float) ((FloatStateHolder) obj2).state.read();
                }
            case 18:
                {
                    Integer interval = (Integer) obj;
                    Boolean weekdaysOnly = (Boolean) obj2;
                    // LinkedHashMap keeps insertion order, so interval 2 with weekdaysOnly true
                    // gives {"freq":"DAILY","interval":2,"weekdaysOnly":true} with keys in this
                    // order.
                    Map map = new LinkedHashMap<>();
                    JsonPrimitive frequency = JsonElementKt.JsonPrimitive("DAILY");
                    map.put("freq", frequency);
                    map.put("interval", JsonElementKt.JsonPrimitive(interval));
                    map.put("weekdaysOnly", JsonElementKt.JsonPrimitive(weekdaysOnly));
                    return new JsonObject(map);
                }
            case 19:
                {
                    SaverScope scope = (SaverScope) obj;
                    MutableState state = (MutableState) obj2;
                    // Only snapshot-backed state is saved: its value goes through the auto saver
                    // and is rewrapped in a new state with the same mutation policy.
                    if (state instanceof SnapshotState) {
                        SnapshotState snapshotState = (SnapshotState) state;
                        Object value = snapshotState.getValue();
                        Object saved = SaverDefaults.autoSaver.save.invoke(scope, value);
                        // If the value itself cannot be saved, the whole state saves as null.
                        if (saved != null) {
                            MutationPolicy policy = snapshotState.getPolicy();
                            result = new MutableStateImpl(saved, policy);
                        }
                    } else {
                        // If illegalArgument returns, null is returned for a custom MutableState
                        // implementation.
                        ErrorReporting.illegalArgument("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    }
                    return result;
                }
            case 20:
                {
                    int count = (Integer) obj;
                    ContextElement element = (ContextElement) obj2;
                    // Counting fold: starting at 0 over three elements gives 3.
                    return count + 1;
                }
            case 21:
                {
                    SaverScope scope = (SaverScope) obj;
                    SaveableStateHolder holder = (SaveableStateHolder) obj2;
                    // Updates the holder's own savedStates map in place; only keys present in
                    // registries are touched, so states saved earlier for keys no longer
                    // registered stay in the map.
                    Map savedStates = holder.savedStates;
                    ScatterHashMap registries = holder.registries;
                    Object[] keys = registries.keys;
                    Object[] values = registries.values;
                    long[] metadata = registries.metadata;
                    // Each metadata long holds eight one-byte control slots for consecutive key
                    // and value positions; a metadata length under 2 leaves lastGroup negative and
                    // skips the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // skip groups whose slots are all empty or deleted
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For groups before the last, group - lastGroup is negative, its
                                // complement is non-negative and shifts to 0, giving 8 slots; at
                                // the last group ~0 is -1, which shifts to 1, giving 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 has its high bit clear, marking an
                                    // occupied slot.
                                    if ((0xffL & slots) < 128L) {
                                        // Slot 3 of group 2 maps to keys[19] and values[19].
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map saved = ((RegistryHolder) values[index]).performSave();
                                        // A registry that saves nothing removes its key instead of
                                        // keeping an empty map.
                                        if (saved.isEmpty()) {
                                            savedStates.remove(key);
                                        } else {
                                            savedStates.put(key, saved);
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low eight bits.
                                    slots >>= 8;
                                }
                                // Fewer than 8 slots means this was the last group.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // As with tag 11, an empty map saves as null.
                    return !savedStates.isEmpty() ? savedStates : result;
                }
            case 22:
                {
                    SaverScope scope = (SaverScope) obj;
                    // Identity saver: the value is returned as is.
                    return obj2;
                }
            case 23:
                {
                    Object[] values = new Object[2];
                    SaverScope scope = (SaverScope) obj;
                    AnnotatedText text = (AnnotatedText) obj2;
                    values[0] = text.text;
                    // Saves the plain text first, then the annotations as saved through
                    // annotationListSaver.
                    values[1] = TextSavers.save(text.annotations, TextSavers.annotationListSaver, scope);
                    return ListBuilders.arrayListOf(values);
                }
            case 24:
                {
                    SaverScope scope = (SaverScope) obj;
                    // Tags 24, 27 and the default each save a single number taken from the object.
                    return ((TextDecoration) obj2).mask;
                }
            case 25:
                {
                    SaverScope scope = (SaverScope) obj;
                    Float[] values = new Float[2];
                    GeometricTransform transform = (GeometricTransform) obj2;
                    // Saves scaleX, then skewX.
                    values[0] = transform.scaleX;
                    values[1] = transform.skewX;
                    return ListBuilders.arrayListOf(values);
                }
            case 26:
                {
                    Object[] values = new Object[2];
                    SaverScope scope = (SaverScope) obj;
                    TextIndent indent = (TextIndent) obj2;
                    long firstLine = indent.firstLine;
                    TextUnit firstLineUnit = new TextUnit(firstLine);
                    Saver unitSaver = TextSavers.textUnitSaver;
                    // Each indent length is wrapped in a TextUnit and saved through textUnitSaver,
                    // first line, then the rest.
                    values[0] = TextSavers.save(firstLineUnit, unitSaver, scope);
                    long restLine = indent.restLine;
                    values[1] = TextSavers.save(new TextUnit(restLine), unitSaver, scope);
                    return ListBuilders.arrayListOf(values);
                }
            case 27:
                {
                    SaverScope scope = (SaverScope) obj;
                    return ((FontWeight) obj2).weight;
                }
            case 28:
                {
                    Object[] values = new Object[2];
                    SaverScope scope = (SaverScope) obj;
                    TextLink link = (TextLink) obj2;
                    values[0] = link.target;
                    // Saves the link target, then its styles as saved through linkStylesSaver.
                    values[1] = TextSavers.save(link.styles, TextSavers.linkStylesSaver, scope);
                    return ListBuilders.arrayListOf(values);
                }
            default:
                {
                    SaverScope scope = (SaverScope) obj;
                    return ((BaselineShift) obj2).multiplier;
                }
        }
    }
}
