// Compose UI's Alignment as a content alignment (no layout runs in the stand-in).
package unnamed;

public class Placement extends Alignment {
    public Placement(String name) {
        super(name);
    }
}
