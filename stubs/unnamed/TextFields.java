// Material3's OutlinedTextField(value, onValueChange, modifier, ..., label, placeholder, leadingIcon, trailingIcon, ...): records a "field" element with its value and label, whose typing runs onValueChange with the new text; the trailing icon is composed inside it.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(String value, SuspendSink onValueChange, Object modifier, Object label,
            Object trailingIcon, Composer composer) {
        UiElement e = composer.openElement("field");
        e.put("value", value);
        e.put("onValueChange", onValueChange);
        UiModifier.applyTo(modifier, e);
        composer.startReplaceGroup(-4);
        if (label != null) {
            UiElement labelHolder = composer.openElement("layout");
            Contents.invoke(label, composer);
            composer.closeElement();
            String text = labelHolder.allText();
            if (!text.isEmpty()) e.put("label", text);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(-5);
        if (trailingIcon != null) Contents.invoke(trailingIcon, composer);
        composer.endGroup(false);
        composer.closeElement();
    }
}
