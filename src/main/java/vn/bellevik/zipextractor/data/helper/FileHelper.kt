/*
 * Turns a Uri from a picker or another app into an absolute file path that java.io.File can open.
 * getRealPathFromURI is the only public entry and tries three stages in order. firstGetPath
 * rewrites the Uri's own path text into candidate paths under /storage/emulated/0. processUri asks
 * the owning document or content provider for its data column. copyFile streams the content into
 * Constants.TEMP_PATH as a last resort. The object keeps no state, and each stage returns an empty
 * string instead of null when it finds nothing.
 */
package vn.bellevik.zipextractor.data.helper

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber
import vn.bellevik.zipextractor.extension.checkFileOK
import vn.bellevik.zipextractor.screen.Constants

@SuppressLint("InlineApi")
object FileHelper {

    /**
     * Returns the first non-empty stage result, and a null Uri gives an empty string at once. An
     * exception from processUri, such as a document id that cannot be split or parsed, is logged
     * and treated as no path.
     */
    fun getRealPathFromURI(context: Context, uriPath: Uri?): String {
        val pathReturn: String
        uriPath ?: return ""
        pathReturn = firstGetPath(uriPath)
        if (pathReturn.isNotEmpty()) {
            return pathReturn
        }
        var path = ""
        try {
            path = processUri(context, uriPath)
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (File(path).isFile && File(path).exists()) {
            return path
        }
        // A path that came back but is not an existing file is still returned as is. The content
        // is copied only when no path string was found at all.
        return if (path.isBlank()) copyFile(context, uriPath) else path
    }

    /**
     * Works only on the Uri's path string, with no provider query, and returns the first candidate
     * that checkFileOK accepts or else an empty string.
     */
    private fun firstGetPath(uriPath: Uri): String {
        var path = ""
        path = uriPath.path ?: ""
        val file = File(path)
        var pathReturn: String
        if (checkFileOK(file)) {
            return file.absolutePath
        }
        // For example, /document/primary:Download/a.zip becomes
        // /storage/emulated/0/Download/a.zip, and replaceBefore drops any text before the first
        // /storage/emulated/0.
        if (path.contains("/document/primary:")) {
            pathReturn = path.replace("/document/primary:", "/storage/emulated/0/")
                .replaceBefore("/storage/emulated/0", "")
            if (checkFileOK(File(pathReturn))) {
                return pathReturn
            }
        }
        if (path.contains("/document/raw:")) {
            pathReturn =
                path.replace("/document/raw:", "/storage/emulated/0/")
                    .replaceBefore("/storage/emulated/0", "")
            if (checkFileOK(File(pathReturn))) {
                return pathReturn
            }
        }
        if (path.contains("/storage/emulated/0")) {
            pathReturn = path.replaceBefore("/storage/emulated/0", "")
            if (checkFileOK(File(pathReturn))) {
                return pathReturn
            }
        }
        // As a last guess, the first path segment is dropped and the rest is joined under
        // /storage/emulated/0, so /external_files/Download/a.zip becomes
        // /storage/emulated/0/Download/a.zip.
        val directories = mutableListOf<String>()
        uriPath.pathSegments?.forEachIndexed { index, dir ->
            if (index != 0) directories.add(dir)
        }
        if (directories.isNotEmpty()) {
            directories.add(0, "/storage/emulated/0")
            pathReturn = directories.joinToString("/") {
                it
            }
            if (checkFileOK(File(pathReturn))) {
                return pathReturn
            }
        }
        return ""
    }

    /**
     * Picks a lookup by the document provider's authority. A Uri that is not a document, or
     * matches none of the three authorities, falls through to the scheme test at the end.
     */
    private fun processUri(context: Context, uriPath: Uri): String {
        var path = ""
        if (DocumentsContract.isDocumentUri(context, uriPath)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uriPath)) {
                val docId = DocumentsContract.getDocumentId(uriPath)
                // A document id such as primary:Download/a.zip splits into primary and
                // Download/a.zip. Only the primary volume is mapped, and any other volume returns
                // an empty string.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    return (Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                }
                return path
            } else if (isDownloadsDocument(uriPath)) {
                val id = DocumentsContract.getDocumentId(uriPath)
                // An id such as raw:/storage/emulated/0/Download/a.zip parses as a Uri whose path
                // is the file path itself. Any other id must be numeric, because parseLong throws
                // otherwise and the exception reaches getRealPathFromURI.
                if (id != null && id.startsWith("raw:/")) {
                    return Uri.parse(id).path ?: ""
                } else {
                    val contentUriPrefixesToTry = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads"
                    )
                    // Each prefix is queried in turn with the numeric id appended, and the first
                    // non-empty data column wins.
                    for (contentUriPrefix in contentUriPrefixesToTry.indices) {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse(contentUriPrefixesToTry[contentUriPrefix]), java.lang.Long.parseLong(
                                id
                            )
                        )
                        path = getDataColumn(context, contentUri, null, null)
                        if (!TextUtils.isEmpty(path)) {
                            return path
                        }
                    }
                    return path
                }
            } else if (isMediaDocument(uriPath)) {
                val docId = DocumentsContract.getDocumentId(uriPath)
                val split =
                    docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                // Only the image, video and audio types get a content Uri. For any other type
                // contentUri stays null, the query in getDataColumn fails and the result is an
                // empty string.
                var contentUri: Uri? = null
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])

                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        }
        // A content Uri is queried for its data column directly, while a file Uri already carries
        // the path.
        return if ("content".equals(uriPath.scheme, ignoreCase = true)) {
            getDataColumn(context, uriPath, null, null)
        } else if ("file".equals(uriPath.scheme, ignoreCase = true)) {
            uriPath.path ?: ""
        } else ""
    }


    /**
     * Copies the content into Constants.TEMP_PATH under its display name and returns the copy's
     * absolute path. A null stream, a missing name, a name resolving outside the directory or any
     * exception gives an empty string. A same-named file already there is overwritten.
     */
    private fun copyFile(context: Context, uriPath: Uri): String {
        try {
            val inputStream = context.contentResolver.openInputStream(uriPath)
            if (inputStream != null) {
                val dir = File(Constants.TEMP_PATH)
                if (dir.exists().not()) dir.mkdirs()
                val contentName = getContentName(context.contentResolver, uriPath)
                    ?: return "".also { inputStream.close() }
                val fileURI =
                    File(
                        Constants.TEMP_PATH,
                        File(contentName).name
                    )
                // File(contentName).name keeps only the last name component, and this canonical
                // check still rejects a name such as .., which would resolve to the parent of the
                // temp directory.
                if (!fileURI.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                    inputStream.close()
                    return ""
                }
                inputStream.use {
                    FileOutputStream(fileURI).use { outputStream ->
                        val buf = ByteArray(1024)
                        var len: Int
                        while (inputStream.read(buf).also { len = it } > 0) outputStream.write(buf, 0, len)
                    }
                }
                return fileURI.absolutePath
            }

        } catch (ignore: Exception) {
        }
        return ""
    }

    /**
     * Reads DISPLAY_NAME from the first row and returns null when there is no cursor or no such
     * column. use closes the cursor either way.
     */
    @SuppressLint("Range")
    private fun getContentName(resolver: ContentResolver, uri: Uri): String? {
        val cursor = resolver.query(uri, null, null, null, null)
        cursor.use {
            if (it != null) {
                it.moveToFirst()
                val nameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    return it.getString(nameIndex)
                }
            }
        }
        return null
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     */
    @SuppressLint("Range")
    private fun getDataColumn(
        context: Context,
        uriPath: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String {
        var cursor: Cursor? = null
        val column = MediaStore.Files.FileColumns.DATA
        val projection = arrayOf(column)

        try {
            // A null uriPath makes the !! throw, and the catch turns that into an empty string, as
            // it does any query failure. An empty result also gives an empty string, and finally
            // closes the cursor on every path.
            cursor = context.contentResolver.query(
                uriPath!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(column)
                return cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return ""
    }

    /**
     * @param uriPath The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uriPath: Uri): Boolean {
        return "com.android.externalstorage.documents" == uriPath.authority
    }

    /**
     * @param uriPath The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uriPath: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uriPath.authority
    }

    /**
     * @param uriPath The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uriPath: Uri): Boolean {
        return "com.android.providers.media.documents" == uriPath.authority
    }

}
