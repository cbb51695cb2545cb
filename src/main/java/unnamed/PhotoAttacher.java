package unnamed;

import android.net.Uri;

/** Where a photo that the camera took goes (DispatchingLambda case 7): an attachment of the occurrence that the panel shows. */
public final class PhotoAttacher {
    private final OccurrenceDetailModel model;

    public PhotoAttacher(OccurrenceDetailModel model) {
        this.model = model;
    }

    /** Reads the content's bytes and uploads them under the name and type, as a picked file is. */
    public void save(Uri uri, String name, String mimeType) {
        // This takes the same path as a picked file, so size, offline and failure messages are the
        // same.
        model.attach(uri, name, mimeType);
    }
}
