// a text measure's cursors
package unnamed;

public class Measure {
    public java.util.List cursorsFrom(Integer line) { return java.util.Collections.emptyList(); }
    public boolean isComplete() { return true; }
}
