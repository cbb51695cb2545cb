// Stand-in for the device's web browser: opens each page that the app started a VIEW of (an http or
// https URL) with OkHttp, following its redirects; a redirect to another scheme (an app's sign-in
// redirect) is handed back as a VIEW to the activity whose intent filter takes it; an install
// intent goes to the Installer.
package device;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public final class Browser {
    private Browser() {
    }

    /** Opens the pages the app has started since the last call (other started activities are passed over, an install intent to the installer); returns their URLs. */
    @SuppressWarnings("unchecked")
    public static List<String> browse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> opened = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Uri page = next.getData();
            if (!Intent.ACTION_VIEW.equals(next.getAction()) || page == null || !page.getScheme().startsWith("http")) {
                System.out.println("device: the app started " + next.getAction() + " " + page + " flags 0x" + Integer.toHexString(next.getFlags()));
                String installing = Installer.open(app, next);
                if (installing != null) System.out.println("device: installer opened " + installing);
                continue;
            }
            opened.add(page.toString());
            String location;
            // OkHttp follows http and https redirects itself, so only a redirect it cannot follow,
            // such as one to an app's own scheme, comes back here as a redirect. Each page gets a
            // new client, and OkHttp keeps no cookies by default, so no cookie carries from one
            // page to the next.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page.toString()).build()).execute()) {
                location = response.isRedirect() ? response.header("Location") : null;
            }
            if (location == null) continue;
            Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(location)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = app.getPackageManager().resolveActivity(back, 0);
            if (target == null) throw new IllegalStateException("no activity takes " + location);
            back.setClassName(app, target.activityInfo.name);
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(target.activityInfo.name), back).setup();
        }
        return opened;
    }
}
