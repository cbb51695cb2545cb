// androidx.activity-compose's key of a result launcher (kind 3: a random UUID string, kept by
// rememberSaveable).
package unnamed;

import java.util.UUID;

public final class LauncherKeyLambdas implements Lambda0 {
    public final byte kind;

    public LauncherKeyLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
