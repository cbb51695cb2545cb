// The alignment lambda of Arrangement.spacedBy: a plain value.
package unnamed;

public final class SpacingAlignment {
    public SpacingAlignment(byte kind) {
    }
}
