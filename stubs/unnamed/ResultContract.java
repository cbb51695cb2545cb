// androidx.activity's ActivityResultContract<I, O>: the intent an input starts and the output read
// from the result.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
