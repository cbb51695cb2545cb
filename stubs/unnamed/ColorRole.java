// Material3's ColorSchemeKeyTokens: the colour roles that theme tokens name; ColorScheme.of(role)
// gives the theme's colour for a role.
package unnamed;

public enum ColorRole {
    Primary,
    OnSurface,
    OnSurfaceVariant,
    Error,
    Outline,
    OutlineVariant
}
