// Compose foundation's BasicTextField (TextFieldValue overload): records a field with its value;
// typing calls onValueChange with the new value.
package unnamed;

public class EditorContent {
    public static void render(EditorValue value, TextStyling style, ScreenDensity density, FontResolver fonts,
            boolean singleLine, SuspendSink onValueChange, ChangeFlow cursorBrush, SuspendSink decorationBox,
            ChangeFlow visualTransformation, KeyActions keyboardActions, SuspendBody contentPadding,
            KeyOptions keyboardOptions, boolean enabled, SuspendSink interactionSource,
            ChangeFlow selectionControllerProvider, ChangeFlow onTextLayout, ChangeFlow onFocusChange,
            ChangeFlow onImeAction, Composer composer, int changed) {
        // Unlike BasicTextField, this stub only records the text, the enabled flag and a text-only
        // change callback, and ignores the styling, keyboard and decoration arguments.
        UiElement e = composer.element("field");
        e.put("value", value.text);
        e.put("enabled", enabled);
        e.put("onValueChange", (SuspendSink) text -> onValueChange.invoke(new EditorValue((String) text)));
    }
}
