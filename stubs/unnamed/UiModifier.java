// Compose UI's Modifier, as the Compose stand-in records it: a chain of parts with no layout or
// drawing behind them. The parts a user acts on (click, toggle, semantics) are copied onto the
// element that the modifier is given to (applyTo), so a harness can find and act on it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UiModifier {
    /** The empty modifier (Modifier.Companion). */
    public static final UiModifier EMPTY = new UiModifier(Collections.emptyList());

    /** Each part: its name and its value, such as {"onClick", ChangeFlow} or {"padding", 8f}. */
    public final List<Object[]> parts;

    protected UiModifier(List<Object[]> parts) {
        this.parts = parts;
    }

    public UiModifier then(Object other) {
        if (!(other instanceof UiModifier) || ((UiModifier) other).parts.isEmpty()) return this;
        if (parts.isEmpty()) return (UiModifier) other;
        List<Object[]> all = new ArrayList<>(parts);
        all.addAll(((UiModifier) other).parts);
        return new UiModifier(all);
    }

    /** This chain with one more part. */
    public static UiModifier with(Object modifier, String name, Object value) {
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : EMPTY;
        return base.then(new UiModifier(Collections.singletonList(new Object[] {name, value})));
    }

    /** The value of the last part of that name, or null. */
    public Object find(String name) {
        Object found = null;
        for (Object[] p : parts) if (name.equals(p[0])) found = p[1];
        return found;
    }

    /** Copies what a user acts on and what a reader is told onto the element. */
    public static void applyTo(Object modifier, UiElement e) {
        if (!(modifier instanceof UiModifier)) return;
        for (Object[] p : ((UiModifier) modifier).parts) {
            String name = (String) p[0];
            switch (name) {
                case "onClick":
                case "onToggle":
                case "checked":
                case "description":
                case "role":
                case "testTag":
                    e.put(name, p[1]);
                    break;
                default:
                    break;
            }
        }
    }
}
