package unnamed;

import java.util.List;

/** The app's helpers of the trash and history lists. */
public final class SharedUtilities {
    private SharedUtilities() {
    }

    /** The display name of the member with that id among users (Member), or the former-member text. */
    public static String userDisplayName(List users, String userId, Composer composer) {
        // The member lookup and the former-member fallback are done by resolveFormerMember.
        return ValueEquality.resolveFormerMember(users, userId, composer);
    }

    /**
     * Material3's HorizontalDivider(modifier, thickness, color) as the app's lists draw it below a row:
     * records a "divider" element. $default bit i set = argument i omitted (thickness 1dp, the theme's
     * outline colour).
     */
    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        // Bit 1 gives the default thickness. Bit 2 leaves colour unset so the theme's applies.
        // ShelfItems passes 6, so both defaults apply.
        if ((defaults & 2) != 0) thickness = DividerDefaults.thickness;
        UiElement e = composer.element("divider");
        e.put("thickness", thickness);
        if ((defaults & 4) == 0) e.put("color", color);
        UiModifier.applyTo(modifier, e);
    }
}
