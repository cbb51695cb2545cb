// Glance's Applier (and every other applier) as the stand-in has it: the composer records nodes as
// elements, so one applier accepts every kind of node.
package unnamed;

public final class TargetApplier {
    public static final TargetApplier INSTANCE = new TargetApplier();

    private TargetApplier() {
    }
}
