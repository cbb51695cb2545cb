// androidx.activity's ActivityResultRegistry for one activity: a registration under a key starts
// its contract's intent for a result (startActivityForResult with a request code of its own) and
// hands the parsed result to its callback when the activity receives it (dispatchResult).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ResultRegistry {
    private final Activity activity;
    private final Map<Integer, Registration> byRequestCode = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private int nextCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public Registration register(String key, ResultContract contract, Function1<Object, Object> callback) {
        Integer code = codes.get(key);
        if (code == null) {
            // Request codes count up from 0x10000 here. The androidx.activity registry picks
            // random codes at or above that value.
            code = nextCode++;
            codes.put(key, code);
        }
        Registration r = new Registration(this, key, code, contract, callback);
        byRequestCode.put(code, r);
        return r;
    }

    /** From the activity's onActivityResult: true when a registration took the result. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration r = byRequestCode.get(requestCode);
        if (r == null) return false;
        r.callback.invoke(r.contract.parseResult(resultCode, data));
        return true;
    }

    /** ActivityResultLauncher of one registration. */
    public static final class Registration {
        private final ResultRegistry registry;
        public final String key;
        final int requestCode;
        final ResultContract contract;
        final Function1<Object, Object> callback;

        Registration(ResultRegistry registry, String key, int requestCode, ResultContract contract, Function1<Object, Object> callback) {
            this.registry = registry;
            this.key = key;
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        public void launch(Object input) {
            // androidx.activity throws once the launcher is unregistered. This stub still starts
            // the intent.
            registry.activity.startActivityForResult(contract.createIntent(registry.activity, input), requestCode);
        }

        public void unregister() {
            registry.byRequestCode.remove(requestCode);
            registry.codes.remove(key);
        }
    }
}
