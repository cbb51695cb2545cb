// the attachment saver a camera result goes to (the attachments job's): plain, it keeps the last request.
package unnamed;

import android.net.Uri;

public class EvaluationContext {
    public Uri lastUri;
    public String lastName;
    public String lastMimeType;

    public void save(Uri uri, String name, String mimeType) {
        lastUri = uri;
        lastName = name;
        lastMimeType = mimeType;
    }
}
