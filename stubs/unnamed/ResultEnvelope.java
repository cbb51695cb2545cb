// androidx.activity's ActivityResult: the result code and the returned Intent.
package unnamed;

import android.content.Intent;

public class ResultEnvelope {
    public final int resultCode;
    public final Intent data;

    public ResultEnvelope(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
