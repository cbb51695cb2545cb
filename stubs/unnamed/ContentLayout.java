// Stands in for Compose foundation's WrapContentNode: its alignment callback (size, layout direction) -> IntOffset.
package unnamed;

public final class ContentLayout {
    public SuspendBody measurePolicy;
}
