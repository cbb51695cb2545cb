/*
 * Deferred call that captures every argument of EditorContent.render at construction. When invoked
 * with a Composer, it forwards them unchanged and in the same order, together with a fixed flags
 * value. The fields are its only state, and invoke reads but never changes them, so one instance
 * can be invoked repeatedly with identical inputs.
 */
package unnamed;

import kotlin.Unit;

public final class EditorStateUpdater implements SuspendBody {
    public final EditorValue textFieldValue;
    public final TextStyling textStyle;
    public final ScreenDensity density;
    public final FontResolver fontFamilyResolver;
    public final boolean singleLine;
    public final SuspendSink onValueChange;
    public final ChangeFlow cursorBrush;
    public final SuspendSink decorationBox;
    public final ChangeFlow visualTransformation;
    public final KeyActions keyboardActions;
    public final SuspendBody contentPadding;
    public final KeyOptions keyboardOptions;
    public final boolean enabled;
    public final SuspendSink interactionSource;
    public final ChangeFlow selectionControllerProvider;
    public final ChangeFlow onTextLayout;
    public final ChangeFlow onFocusChange;
    public final ChangeFlow onImeAction;

    /**
     * Six parameters are ChangeFlow and three are SuspendSink, so a swapped argument at a call
     * site still compiles and silently lands in the wrong field. The assignment order here must
     * match the order render receives them in invoke.
     */
    public EditorStateUpdater(EditorValue textFieldValue, TextStyling textStyle, ScreenDensity density, FontResolver fontFamilyResolver, boolean singleLine, SuspendSink onValueChange, ChangeFlow cursorBrush, SuspendSink decorationBox, ChangeFlow visualTransformation, KeyActions keyboardActions, SuspendBody contentPadding, KeyOptions keyboardOptions, boolean enabled, SuspendSink interactionSource, ChangeFlow selectionControllerProvider, ChangeFlow onTextLayout, ChangeFlow onFocusChange, ChangeFlow onImeAction, int flags) {
        this.textFieldValue = textFieldValue;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.visualTransformation = visualTransformation;
        this.keyboardActions = keyboardActions;
        this.contentPadding = contentPadding;
        this.keyboardOptions = keyboardOptions;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selectionControllerProvider = selectionControllerProvider;
        this.onTextLayout = onTextLayout;
        this.onFocusChange = onFocusChange;
        this.onImeAction = onImeAction;
    }

    @Override // unnamed.SuspendBody
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast and unboxed, so it must be an Integer, but its value is
        // unused. The flags passed to render come only from the constant given to
        // EntityMapper.encodeFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go in field-declaration order, with the composer second to last; render's
        // parameter list must keep that order.
        EditorContent.render(this.textFieldValue, this.textStyle, this.density, this.fontFamilyResolver, this.singleLine, this.onValueChange, this.cursorBrush, this.decorationBox, this.visualTransformation, this.keyboardActions, this.contentPadding, this.keyboardOptions, this.enabled, this.interactionSource, this.selectionControllerProvider, this.onTextLayout, this.onFocusChange, this.onImeAction, composer, EntityMapper.encodeFlags(196617));
        return Unit.INSTANCE;
    }
}
