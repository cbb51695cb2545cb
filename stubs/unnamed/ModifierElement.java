// Glance's GlanceModifier.Element: one element of a widget modifier chain (LegacyModifier.then).
package unnamed;

public interface ModifierElement {
}
