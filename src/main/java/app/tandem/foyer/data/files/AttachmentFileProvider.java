/*
 * Serves attachment files through a FileProvider whose shared paths come from attachment_paths.
 */
package app.tandem.foyer.data.files;

import androidx.core.content.FileProvider;

import app.tandem.foyer.R;

public final class AttachmentFileProvider extends FileProvider {
    public AttachmentFileProvider() {
        super(R.xml.attachment_paths);
    }
}
