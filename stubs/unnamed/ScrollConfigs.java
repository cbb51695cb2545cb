// Compose foundation's default scroll configuration.
package unnamed;

public final class ScrollConfigs {
    public static final ScrollConfig DEFAULT = new ScrollConfig(ScrollAxis.Vertical);

    private ScrollConfigs() {
    }
}
