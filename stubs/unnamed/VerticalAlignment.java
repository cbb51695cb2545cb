// Compose UI's Alignment.Vertical (Alignment.Top, CenterVertically, Bottom).
package unnamed;

public class VerticalAlignment extends Alignment {
    public VerticalAlignment(String name) {
        super(name);
    }
}
