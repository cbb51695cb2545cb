// Compose foundation's Arrangement.Vertical (Arrangement.Top and the like).
package unnamed;

public class VerticalArrangement extends Alignment {
    public VerticalArrangement(String name) {
        super(name);
    }
}
