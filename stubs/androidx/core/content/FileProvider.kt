// A small stand-in for androidx.core's FileProvider (Google Maven only): the paths resource's
// <cache-path>/<files-path> roots (given to the constructor, else the provider's meta-data
// android.support.FILE_PROVIDER_PATHS), a content URI content://authority/root-name/file per file,
// and the file opened for such a URI in the mode asked (a camera writes its picture through one).
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import org.xmlpull.v1.XmlPullParser

open class FileProvider(private val resourceId: Int = 0) : ContentProvider() {
    private var roots: Map<String, File> = emptyMap()

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        // The library's attachInfo also throws SecurityException for an exported provider or one
        // without grantUriPermissions; this stub checks neither.
        roots = roots(context, info, resourceId)
    }

    override fun onCreate() = true
    /**
     * These return null or 0 here. In the library, query gives display name and size, getType a
     * MIME type, delete removes the file, and insert and update throw.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val root = roots[uri.pathSegments.first()] ?: throw java.io.FileNotFoundException("$uri")
        val file = File(root, uri.pathSegments.drop(1).joinToString("/")).canonicalFile
        if (!file.path.startsWith(root.canonicalPath)) throw SecurityException("$uri")
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    companion object {
        private const val PATHS = "android.support.FILE_PROVIDER_PATHS"

        /** The named roots of the provider's paths resource. */
        private fun roots(context: Context, info: ProviderInfo, resourceId: Int): Map<String, File> {
            val roots = LinkedHashMap<String, File>()
            val parser = if (resourceId != 0) context.resources.getXml(resourceId)
                else info.loadXmlMetaData(context.packageManager, PATHS) ?: return roots
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                val base = when (parser.name) {
                    "cache-path" -> context.cacheDir
                    "files-path" -> context.filesDir
                    else -> continue
                }
                roots[parser.getAttributeValue(null, "name")] = File(base, parser.getAttributeValue(null, "path") ?: "")
            }
            return roots
        }

        /** The file's URI under the root of the authority's provider that holds it. */
        @JvmStatic fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?: throw IllegalArgumentException("No provider for $authority")
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as FileProvider
            val root = roots(context, info, provider.resourceId).entries.firstOrNull { file.canonicalPath.startsWith(it.value.canonicalPath + "/") }
                ?: throw IllegalArgumentException("Failed to find configured root that contains $file")
            return Uri.Builder().scheme("content").authority(authority).appendPath(root.key)
                .appendEncodedPath(file.canonicalPath.removePrefix(root.value.canonicalPath + "/")).build()
        }
    }
}
