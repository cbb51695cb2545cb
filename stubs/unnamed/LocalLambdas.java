// Compose's composition-local default factories, kind 12: LocalTextStyle's default (a plain
// TextStyle).
package unnamed;

public final class LocalLambdas implements Lambda0 {
    public final byte kind;

    public LocalLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TextStyleSpec();
    }
}
