// Compose UI's Modifier companion (the empty modifier) under the name ModifierRoot: an empty
// UiModifier chain.
package unnamed;

import java.util.Collections;

public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(Collections.emptyList());
    }
}
