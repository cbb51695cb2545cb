// Compose runtime's Composer, as the Compose stand-in runs it: the compiled composable code calls
// it for real. Groups keep remembered values by position (a group whose key changes at a position
// is a new group, and what the old one remembered is forgotten); every composition runs from the
// root and records a fresh element tree (UiElement) instead of laying out and drawing nodes.
// Nothing is skipped: shouldExecute always answers true.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Composer {
    /** The empty-slot marker, one object under every spelling that the files use. */
    public static final Object EMPTY = ComposerDefaults.EMPTY;

    public boolean inserting;
    public long compoundKeyHash;
    /** The stand-in's one applier: it records every kind of node (Compose UI and Glance). */
    public Object applier = TargetApplier.INSTANCE;
    public final SlotReader reader = new SlotReader();
    public final SlotReader writer = reader;
    public boolean reusing;
    public int reusingGroup = -1;
    /** Slot-table internals that ReusableContentHost's deactivation reads: no nodes are counted,
     *  deactivation records nothing and no invalidation is kept (all passes run from the root). */
    public int groupNodeCount;
    public final ChangeListWriter changeListWriter = new ChangeListWriter();
    public final java.util.List<Object> invalidations = new ArrayList<>();

    final ComposeRoot root;
    final Group rootGroup = new Group(0);
    private final Deque<Frame> frames = new ArrayDeque<>();
    private final Deque<UiElement> elements = new ArrayDeque<>();
    private final Deque<LocalMap> locals = new ArrayDeque<>();
    final List<RememberObserver> remembered = new ArrayList<>();
    final List<RememberObserver> forgotten = new ArrayList<>();
    private UiElement pendingNode;

    public Composer(ComposeRoot root) {
        this.root = root;
    }

    // ---- one pass ----

    void begin(UiElement top) {
        frames.clear();
        elements.clear();
        locals.clear();
        locals.push(new LocalMap(null));
        elements.push(top);
        frames.push(new Frame(rootGroup));
        reader.parentGroup = frames.size();
        inserting = rootGroup.slots.isEmpty() && rootGroup.children.isEmpty();
    }

    void finish() {
        Frame f = frames.pop();
        f.trim(this);
    }

    // ---- groups ----

    static final class Group {
        final Object key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();

        Group(Object key) {
            this.key = key;
        }

        void forget(Composer c) {
            for (Object v : slots) if (v instanceof RememberObserver) c.forgotten.add((RememberObserver) v);
            for (Group g : children) g.forget(c);
        }
    }

    static final class Frame {
        final Group group;
        int child;
        int slot;
        /** A value was read (rememberedValue) and not yet updated: an update replaces that slot. */
        boolean read;
        boolean node;
        boolean wasInserting;

        Frame(Group group) {
            this.group = group;
        }

        void trim(Composer c) {
            while (group.children.size() > child) group.children.remove(child).forget(c);
            while (group.slots.size() > slot) {
                Object v = group.slots.remove(slot);
                if (v instanceof RememberObserver) c.forgotten.add((RememberObserver) v);
            }
        }
    }

    private void startGroup(Object key, boolean node) {
        Frame parent = frames.peek();
        Group found = null;
        List<Group> kids = parent.group.children;
        for (int i = parent.child; i < kids.size(); i++) {
            if (java.util.Objects.equals(kids.get(i).key, key)) {
                found = kids.get(i);
                // groups passed over are gone from this position
                while (i-- > parent.child) kids.remove(parent.child).forget(this);
                break;
            }
        }
        Frame f;
        boolean wasInserting = inserting;
        if (found == null) {
            found = new Group(key);
            kids.add(parent.child, found);
            inserting = true;
        } else {
            inserting = false;
        }
        parent.child++;
        f = new Frame(found);
        f.node = node;
        f.wasInserting = wasInserting;
        frames.push(f);
        reader.parentGroup = frames.size();
        compoundKeyHash = compoundKeyHash * 31 + (key == null ? 0 : key.hashCode());
    }

    private void endGroupInternal() {
        Frame f = frames.pop();
        reader.parentGroup = frames.size();
        f.trim(this);
        inserting = f.wasInserting;
        compoundKeyHash = (compoundKeyHash - (f.group.key == null ? 0 : f.group.key.hashCode())) / 31;
        if (f.node) elements.pop();
    }

    public void startReplaceGroup(int key) { startGroup(key, false); }
    public void beginReplaceGroup(int key) { startGroup(key, false); }
    public void beginReplaceableGroup(int key) { startGroup(key, false); }
    public void startReplaceableGroup(int key) { startGroup(key, false); }
    public void beginMovableGroup(int key, Object dataKey) { startGroup(java.util.Arrays.asList(key, dataKey), false); }
    /**
     * In Compose a movable group keeps its state when reordered; here matching only searches
     * forward and forgets the groups it passes, so of two swapped items only one keeps its slots.
     */
    public void startMovableGroup(int key, Object dataKey) { startGroup(java.util.Arrays.asList(key, dataKey), false); }
    public void startReusableGroup(Object key) { startGroup(key, false); }
    public void endGroup(boolean isNode) { endGroupInternal(); }
    public void end(boolean isNode) { endGroupInternal(); }
    public void endGroup() { endGroupInternal(); }
    public void endReplaceGroup() { endGroupInternal(); }
    public void endReplaceableGroup() { endGroupInternal(); }
    public void endMovableGroup() { endGroupInternal(); }

    public Composer startRestartGroup(int key) { startGroup(key, false); return this; }
    public Composer beginRestartGroup(int key) { startGroup(key, false); return this; }

    /** Every write of state recomposes from the root, so no group keeps a restart block. */
    public ScopeUpdateRecord endRestartGroup() {
        endGroupInternal();
        return null;
    }

    public boolean shouldExecute(int forceBit, boolean changed) { return true; }
    public boolean shouldRun(int forceBit, boolean changed) { return true; }
    public void skip() { }
    public boolean isSkipping() { return false; }
    public boolean getSkipping() { return false; }
    public void skipToGroupEnd() { }
    public void skipReaderToGroupEnd() { }
    public void startDefaults() { startGroup(-127, false); }
    public void endDefaults() { endGroupInternal(); }
    public boolean defaultsInvalid() { return false; }

    // ---- remembered values ----

    public Object rememberedValue() {
        Frame f = frames.peek();
        f.read = true;
        if (f.slot < f.group.slots.size()) return f.group.slots.get(f.slot++);
        f.group.slots.add(EMPTY);
        f.slot++;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = frames.peek();
        boolean afterRead = f.read;
        f.read = false;
        if (!afterRead && inserting) {
            // An update with no read before it (Updater.update while inserting) adds its own slot.
            f.group.slots.add(f.slot++, value);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
            return;
        }
        int at = f.slot - 1;
        Object old = f.group.slots.get(at);
        if (old == value) return;
        if (old instanceof RememberObserver) forgotten.add((RememberObserver) old);
        f.group.slots.set(at, value);
        if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && java.util.Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) { return changed((Object) value); }
    public boolean changed(long value) { return changed((Object) value); }
    public boolean changed(boolean value) { return changed((Object) value); }
    public boolean changed(float value) { return changed((Object) value); }
    public boolean changedInt(int value) { return changed((Object) value); }
    public boolean changedLong(long value) { return changed((Object) value); }
    public boolean changedBoolean(boolean value) { return changed((Object) value); }

    // ---- composition locals ----

    public Object consume(Object key) {
        return locals.peek().get(key);
    }

    public LocalMap currentLocalMap() { return locals.peek(); }
    public LocalMap currentLocals() { return locals.peek(); }
    public LocalMap localMap() { return locals.peek(); }
    public LocalMap currentCompositionLocalMap() { return locals.peek(); }

    /** Runs content with the given locals provided on top of the current ones. */
    public void provide(Object[] keysAndValues, Runnable content) {
        LocalMap map = new LocalMap(locals.peek());
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        locals.push(map);
        try {
            content.run();
        } finally {
            locals.pop();
        }
    }

    // ---- nodes: each layout node records an element ----

    public void startReusableNode() { startGroup(125, true); pendingNode = new UiElement("layout"); }
    public void beginReusableNode() { startReusableNode(); }
    public void startNode() { startReusableNode(); }
    public void beginNode() { startReusableNode(); }

    public void createNode(Object factory) { openNode(); }
    public void useNode() { openNode(); }

    private void openNode() {
        UiElement e = pendingNode != null ? pendingNode : new UiElement("layout");
        pendingNode = null;
        elements.peek().add(e);
        elements.push(e);
    }

    /** The element that a node setter or a UI function adds to. */
    public UiElement currentElement() { return elements.peek(); }

    /** Records an element under the current one; content composed in between goes inside it. */
    public UiElement openElement(String type) {
        UiElement e = new UiElement(type);
        elements.peek().add(e);
        elements.push(e);
        return e;
    }

    public void closeElement() { elements.pop(); }

    /** Records an element with no content. */
    public UiElement element(String type) {
        UiElement e = new UiElement(type);
        elements.peek().add(e);
        return e;
    }

    /** Applies a node setter to the current node (a node update outside Updater.set). */
    public void applyChange(Object setter, Object value) {
        if (setter instanceof NodeSetter) ((NodeSetter) setter).apply(currentElement(), value);
    }

    public void recompose(Object a, Object b) { root.invalidate(); }
    /** The composition-local scope, slot and pending operations a sub-composition swaps (Worker case 6). */
    public final Holder scopeHolder = new Holder();
    public Slot currentSlot;
    public int[] opCodes;
    public Sequence pendingArgs;

    /** The root that this composer composes. */
    public ComposeRoot getRoot() { return root; }

}
