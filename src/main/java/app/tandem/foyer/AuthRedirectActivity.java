package app.tandem.foyer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Receives the Google sign-in's redirect (app.tandem.foyer://auth/google?code=...): the code is
 * exchanged for a session with the kept verifier, and the main activity comes back to the front.
 */
public final class AuthRedirectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        String code = data == null ? null : data.getQueryParameter("code");
        // Without a code, as after a cancelled sign-in, nothing is exchanged, but the main
        // activity is still brought back.
        if (code != null) ((AgendaApplication) getApplication()).getContainer().auth.completeGoogle(code);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity instead of stacking a second one
        // over it.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
