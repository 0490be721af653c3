package vn.bellevik.zipextractor.extension

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import java.io.File
import java.net.URL
import vn.bellevik.zipextractor.screen.Constants

private fun storageStat() = StatFs(Environment.getExternalStorageDirectory().path)

/** Used and total space of the device storage, e.g. "12.00 GB / 64.00 GB". */
fun getInfoStorage(): String = storageStat().let {
    "%s / %s".format(formatSize(it.totalBytes - it.availableBytes), formatSize(it.totalBytes))
}

/** Percentage of the device storage in use, 0..100. */
fun getPercentStore(): Int = storageStat().let {
    if (it.totalBytes == 0L) 0 else ((it.totalBytes - it.availableBytes) * 100 / it.totalBytes).toInt()
}

fun checkFileOK(file: File): Boolean = file.exists() && file.isFile && file.canRead()

object CheckPathExt {
    /**
     * Copies an http(s) or content URI into the Downloaded folder and returns the new file's path.
     * progress gets the bytes read so far and the total size.
     */
    fun download(context: Context, uri: Uri, progress: (Long, Int) -> Unit): String {
        val web = uri.scheme == "http" || uri.scheme == "https"
        val connection = if (web) URL(uri.toString()).openConnection() else null
        val total = connection?.contentLength ?: -1
        val input = connection?.getInputStream() ?: context.contentResolver.openInputStream(uri) ?: return ""
        val out = File(Constants.TEMP_PATH, uri.lastPathSegment?.substringAfterLast('/').orEmpty().ifBlank { "download" })
        out.parentFile?.mkdirs()
        var read = 0L
        input.use { ins ->
            out.outputStream().use { os ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = ins.read(buffer)
                    if (n < 0) break
                    os.write(buffer, 0, n)
                    read += n
                    progress(read, total)
                }
            }
        }
        return out.absolutePath
    }
}
