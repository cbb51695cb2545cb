// androidx.activity's ComponentActivity as an ActivityResultRegistryOwner: its result registry, to
// which it hands the results it receives.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class OwnerActivity extends Activity implements ResultRegistryOwner {
    public final ResultRegistry registry = new ResultRegistry(this);

    @Override
    public ResultRegistry getRegistry() {
        return registry;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!registry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }
}
