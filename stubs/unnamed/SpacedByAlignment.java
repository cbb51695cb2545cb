// Compose foundation's alignment lambdas that Arrangement.spacedBy takes ((size, layoutDirection) ->
// position); kind 0 is Alignment.Start. No layout runs in the stand-in: a plain marker.
package unnamed;

public final class SpacedByAlignment {
    public final byte kind;

    public SpacedByAlignment(byte kind) {
        this.kind = kind;
    }
}
