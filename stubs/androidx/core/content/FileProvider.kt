// A small stand-in for androidx.core's FileProvider (Google Maven only): the paths resource's
// <cache-path>/<files-path> roots, a content URI content://authority/root-name/file per file, and
// the file's bytes served for such a URI.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import org.xmlpull.v1.XmlPullParser

open class FileProvider(private val resourceId: Int = 0) : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val root = roots(context!!, resourceId)[uri.pathSegments.first()] ?: throw java.io.FileNotFoundException("$uri")
        val file = File(root, uri.pathSegments.drop(1).joinToString("/")).canonicalFile
        if (!file.path.startsWith(root.canonicalPath)) throw SecurityException("$uri")
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    companion object {
        /** The named roots of a paths resource. */
        private fun roots(context: Context, resourceId: Int): Map<String, File> {
            val roots = LinkedHashMap<String, File>()
            if (resourceId == 0) return roots
            val parser = context.resources.getXml(resourceId)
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

        /** The file's URI under the root that holds it; a provider with no paths resource names the file alone. */
        @JvmStatic fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val info = context.packageManager.resolveContentProvider(authority, 0)
            val provider = info?.let { Class.forName(it.name).getDeclaredConstructor().newInstance() as? FileProvider }
            val builder = Uri.Builder().scheme("content").authority(authority)
            if (provider == null || provider.resourceId == 0) return builder.appendPath(file.name).build()
            val root = roots(context, provider.resourceId).entries.firstOrNull { file.canonicalPath.startsWith(it.value.canonicalPath + "/") }
                ?: throw IllegalArgumentException("Failed to find configured root that contains $file")
            return builder.appendPath(root.key).appendEncodedPath(file.canonicalPath.removePrefix(root.value.canonicalPath + "/")).build()
        }
    }
}
