package unnamed;

import app.tandem.foyer.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The task form's small contents: 10 the save button's label (Saving… while a save runs), 11 the
 * assignee suggestion's accept label, 0-4 the labels of FormSingletons (title, description, title
 * required, retry, no category), 12 a given text.
 */
public final class FormContent implements Function2<Object, Object, Object> {
    /**
     * Only kinds 0-4 index this table; kinds 10, 11 and 12 are handled before it is read.
     */
    private static final int[] LABELS = {R.string.field_title, R.string.field_description, R.string.error_title_required,
            R.string.retry, R.string.no_category};
    public final Object value;
    public final byte kind;

    public FormContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Kind 12 shows value as is, with no resource lookup, so value must already be the text.
        if (kind == 12) {
            composer.element("text").put("text", value);
            return Unit.INSTANCE;
        }
        // Kind 10 needs value to be an EditorState; the label follows isSaving on each
        // composition.
        int id = kind == 10 ? (((EditorState) value).isSaving ? R.string.saving : R.string.save)
                : kind == 11 ? R.string.assign : LABELS[kind];
        composer.element("text").put("text", ResourceHelpers.stringResource(id, composer));
        return Unit.INSTANCE;
    }
}
