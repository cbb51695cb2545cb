// Compose UI's node tree, as the Compose stand-in records it: no layout and no pixels. Each UI
// function or layout node that a composable runs adds one element with what it shows (text,
// label, value, checked state) and what a user acts on (its click, toggle or value change), so
// that the start and the tests can print the screen and act on it.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UiElement {
    /** What the element is; a node's setters may name it (a Glance switch node is a "switch"). */
    public String type;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<UiElement> children = new ArrayList<>();
    public UiElement parent;

    /** What the printed screen shows of an element: what a person sees, not how it is drawn. */
    private static final String[] SHOWN = {"text", "label", "hint", "value", "description", "checked", "selected", "enabled"};

    public UiElement(String type) {
        this.type = type;
    }

    public UiElement put(String key, Object value) {
        if (value != null) props.put(key, value);
        return this;
    }

    public Object get(String key) {
        return props.get(key);
    }

    public void add(UiElement child) {
        child.parent = this;
        children.add(child);
    }

    /** The element's own text: its text, else its label, else its content description. */
    public String text() {
        for (String key : new String[] {"text", "label", "description"}) {
            Object v = props.get(key);
            if (v != null) return String.valueOf(v);
        }
        return null;
    }

    /** Every element below this one, depth first, in the order they show. */
    public List<UiElement> all() {
        List<UiElement> out = new ArrayList<>();
        for (UiElement child : children) {
            out.add(child);
            out.addAll(child.all());
        }
        return out;
    }

    /** The text shown inside this element, its own and its children's, joined by " · ". */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        if (text() != null) sb.append(text());
        for (UiElement child : all()) {
            String t = child.text();
            if (t == null) continue;
            if (sb.length() > 0) sb.append(" · ");
            sb.append(t);
        }
        return sb.toString();
    }

    /** What a tap on this element runs: its own click, toggle or the first of its ancestors'. */
    public Runnable tapAction() {
        for (UiElement e = this; e != null; e = e.parent) {
            Runnable r = e.ownAction();
            if (r != null) return r;
        }
        return null;
    }

    private Runnable ownAction() {
        Object click = props.get("onClick");
        if (click != null) return () -> UiActions.run(click, null);
        Object toggle = props.get("onToggle");
        if (toggle != null) {
            Object checked = props.get("checked");
            return () -> UiActions.run(toggle, !Boolean.TRUE.equals(checked));
        }
        return null;
    }

    /** Prints the tree, one element a line, nested by two spaces. */
    public void print(StringBuilder out, int depth) {
        String t = text();
        boolean shows = t != null || props.containsKey("checked") || props.containsKey("value") || depth == 0
                || !"layout".equals(type);
        int next = depth;
        if (shows) {
            out.append("  ".repeat(depth)).append(type);
            for (String k : SHOWN) {
                Object v = props.get(k);
                if (v == null || (k.equals("enabled") && !Boolean.FALSE.equals(v)) || (k.equals("selected") && !Boolean.TRUE.equals(v))) continue;
                out.append(' ').append(k).append('=').append(quote(v));
            }
            if (props.containsKey("onClick") || props.containsKey("onToggle")) out.append(" [tap]");
            if (props.containsKey("onValueChange")) out.append(" [type]");
            out.append('\n');
            next = depth + 1;
        }
        for (UiElement child : children) child.print(out, next);
    }

    private static String quote(Object v) {
        return v instanceof CharSequence ? "\"" + v + "\"" : String.valueOf(v);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }
}
