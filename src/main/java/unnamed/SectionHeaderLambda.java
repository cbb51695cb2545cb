package unnamed;

import java.util.ArrayList;

/**
 * The shopping list's headers (the shopping job's; plain): kind 8 the open items' header with their
 * count, kind 9 an aisle's header with its code.
 */
public final class SectionHeaderLambda implements ComposeContentFunction {
    public final Object subject;
    public final byte kind;

    public SectionHeaderLambda(ArrayList requests, byte kind) {
        this.subject = requests;
        this.kind = kind;
    }

    public SectionHeaderLambda(String aisle, byte kind) {
        this.subject = aisle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        UiElement header = composer.element("layout");
        if (kind == 8) {
            header.put("count", ((ArrayList) subject).size());
        } else {
            header.put("aisle", subject);
        }
        return UnitValue.INSTANCE;
    }
}
