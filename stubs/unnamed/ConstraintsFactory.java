// Compose foundation's lazy grid measured-line provider: span provider and child constraints (plain: unbounded).
package unnamed;

public class ConstraintsFactory {
    public SpanLayoutProvider spanProvider = new SpanLayoutProvider();

    public long childConstraints(int offset, int span) {
        return 0L;
    }
}
