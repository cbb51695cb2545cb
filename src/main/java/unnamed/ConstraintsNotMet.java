/*
 * Value type holding one int reason. Two instances are equal exactly when their reasons match, and
 * hashCode uses only the reason, so it agrees with equals.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConstraintsNotMet) && this.reason == ((ConstraintsNotMet) obj).reason);
    }

    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    public final String toString() {
        return HashUtils.describe(this.reason, "ConstraintsNotMet(reason=", ")");
    }
}
