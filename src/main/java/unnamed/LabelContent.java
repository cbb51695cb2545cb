package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * A button's label content. Kind 1: the text of a string resource (a RowScope content, as a text
 * button composes it). Kind 2: the current value of a state as text, tagged with the given tag (a
 * plain content, as an icon-shaped button composes it).
 */
public final class LabelContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int labelRes;
    public final StateSource state;
    public final String tag;
    public final boolean flag;
    public final byte kind;

    public LabelContent(int labelRes, byte kind) {
        this.labelRes = labelRes;
        this.state = null;
        this.tag = null;
        this.flag = false;
        this.kind = kind;
    }

    public LabelContent(StateSource state, String tag, byte kind, boolean flag) {
        this.labelRes = 0;
        this.state = state;
        this.tag = tag;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only kind 1 reads labelRes. Any other kind reads state, so it needs the second
        // constructor, which is the only one that sets state.
        if (kind == 1) {
            TextViews.text(StringResources.stringResource(labelRes, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            Object value = state.getValue();
            UiElement e = composer.element("text");
            // A null value shows as empty text rather than the word "null".
            e.put("text", value == null ? "" : String.valueOf(value));
            e.put("testTag", tag);
        }
        return Unit.INSTANCE;
    }
}
