// androidx.activity-compose's key of a result launcher (kind 3: a random UUID string, kept by
// rememberSaveable).
package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class LauncherKeyLambdas implements Function0<Object> {
    public final byte kind;

    public LauncherKeyLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
