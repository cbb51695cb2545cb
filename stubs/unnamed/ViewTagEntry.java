// A view tag entry that edge-to-edge looks for on the content's children (nothing sets one).
package unnamed;

public final class ViewTagEntry {
}
