// Compose runtime-saveable's rememberSaveable(inputs, init): remembers init's value while the inputs
// stay equal (the stand-in keeps no saved-instance state, so a new activity starts afresh); and
// kotlinx.serialization's end of an encoding (finishEncoding).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SaveSupport {
    private SaveSupport() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0<Object> init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) invalid |= composer.changed(input);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Encoder.endStructure's last step: an encoder that can be flushed is flushed. */
    public static void finishEncoding(ValueEncoder encoder) {
        encoder.flush();
    }
}
