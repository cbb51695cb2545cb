/*
 * Builds a member chip's content by kind: kind 1 puts a text element with the member's name, and
 * any other kind puts an icon element described by the name's first character.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** A member chip's label (1: the name) and leading icon (2: the member's initial). */
public final class MemberContent implements Function2<Object, Object, Object> {
    public final MemberRef member;
    public final byte kind;

    public MemberContent(MemberRef member, byte kind) {
        this.member = member;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Only kind 1 is the label, and every other kind falls to the icon branch. A null or empty
        // name gives "?", and "Sam" gives "S".
        if (kind == 1) composer.element("text").put("text", member.name);
        else composer.element("icon").put("description", member.name == null || member.name.isEmpty() ? "?" : member.name.substring(0, 1));
        return Unit.INSTANCE;
    }
}
