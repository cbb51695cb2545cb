/*
 * Composes a shopping list section title whose text is chosen by kind from subject, then draws it
 * with Scrolling.sectionTitle.
 */
package unnamed;

import app.tandem.foyer.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The shopping list's headers: kind 8 the open items' header with their count, kind 9 an aisle's name. */
public final class SectionHeaderLambda implements Function3<Object, Object, Object, Object> {
    public final Object subject;
    public final byte kind;

    /**
     * Kind 8 needs this constructor, because invoke casts subject to ArrayList; other kinds need
     * the String one.
     */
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
        // Kind 8 formats the list's size, e.g. three open items fill shopping_to_buy with 3.
        String title = kind == 8
                ? UiResources.formattedString(R.string.shopping_to_buy, new Object[] {((ArrayList) subject).size()}, composer)
                : AisleCatalog.label((String) subject, composer);
        // defaults 4 with a null style makes sectionTitle use the theme's title style.
        Scrolling.sectionTitle(title, UiModifier.EMPTY, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
