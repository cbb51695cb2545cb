// Stands in for the toggleable node's state setter; the stand-in has no node to set.
package unnamed;

public final class ToggleSink {
    public static void setState(ToggleTarget target, ToggleableState state) {
    }
}
