// Compose foundation's Box measure policy: a layout node set with it records layout=box.
package unnamed;

public class LayoutPolicy {
    public final Object alignment;

    public LayoutPolicy(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "box";
    }
}
