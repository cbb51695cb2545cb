// Compose UI's Alignment.Horizontal (Alignment.Start, CenterHorizontally, End).
package unnamed;

public class HorizontalAlignment extends Alignment {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
