// Compose's composition-local default factories, kind 12: LocalTextStyle's default (a plain
// TextStyle).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalLambdas implements Function0<Object> {
    public final byte kind;

    public LocalLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TextStyleSpec();
    }
}
