/*
 * Modifier element wrapping one Radius. equals compares the radius by reference, so two elements
 * match only when they hold the same Radius instance, and hashCode is that radius's hash.
 */
package unnamed;

public final class CornerRadiusModifier implements ModifierElement {
    public final Radius radius;

    public CornerRadiusModifier(Radius radius) {
        this.radius = radius;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CornerRadiusModifier) && this.radius == ((CornerRadiusModifier) obj).radius);
    }

    public final int hashCode() {
        return this.radius.hashCode();
    }

    public final String toString() {
        return "CornerRadiusModifier(radius=" + this.radius + ')';
    }
}
