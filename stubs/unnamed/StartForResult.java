// androidx.activity's ActivityResultContracts.StartActivityForResult: the input Intent is started as
// is, the result comes back as an ActivityResult (ResultEnvelope).
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class StartForResult extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ResultEnvelope(resultCode, intent);
    }
}
