// Part of the device stand-in: the package installer. It takes the install intent that the program
// started and reads the package through its content URI, as the installer would.
package device;

import android.app.Application;
import android.content.Intent;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HexFormat;

import static org.robolectric.Shadows.shadowOf;

public final class Installer {
    private Installer() {
    }

    /** "URI SHA-256" of the package that the last started install intent names, or null when none. */
    public static String take(Application app) throws Exception {
        Intent intent;
        String opened = null;
        while (opened == null && (intent = shadowOf(app).getNextStartedActivity()) != null) opened = open(app, intent);
        return opened;
    }

    /** "URI SHA-256" of the package that [intent] hands the installer, read through its content URI; null when it is no install intent. */
    public static String open(Application app, Intent intent) throws Exception {
        // Any action with the package-archive type counts. The package is only hashed, never
        // installed.
        if (!"application/vnd.android.package-archive".equals(intent.getType())) return null;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = app.getContentResolver().openInputStream(intent.getData())) {
            digest.update(in.readAllBytes());
        }
        return intent.getData() + " " + HexFormat.of().formatHex(digest.digest());
    }
}
