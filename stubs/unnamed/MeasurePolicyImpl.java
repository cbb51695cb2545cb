// Compose UI's MeasurePolicy of a layout node: a layout node set with it records "layout"=its name
// ("column", "animatedContent").
package unnamed;

public class MeasurePolicyImpl {
    public final String name;

    public MeasurePolicyImpl(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
