// A stand-in for androidx.core's FileProvider (Google Maven only): the content URI of a file under an
// authority, content://authority/name, opened for reading from the directory that the first entry of
// the provider's paths file (meta-data android.support.FILE_PROVIDER_PATHS) names.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import org.xmlpull.v1.XmlPullParser

open class FileProvider : ContentProvider() {
    private var root: File? = null

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")?.use { xml ->
            while (root == null && xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType == XmlPullParser.START_TAG && xml.name != "paths") {
                    root = File(if (xml.name == "cache-path") context.cacheDir else context.filesDir, xml.getAttributeValue(null, "path").orEmpty())
                }
            }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(root ?: throw FileNotFoundException("$uri"), uri.lastPathSegment.orEmpty()), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        @JvmStatic fun getUriForFile(context: Context, authority: String, file: File): Uri =
            Uri.Builder().scheme("content").authority(authority).appendPath(file.name).build()
    }
}
