// Compose UI's Alignment and foundation's Arrangement: a named placement of children (no layout runs
// in the stand-in).
package unnamed;

public class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
