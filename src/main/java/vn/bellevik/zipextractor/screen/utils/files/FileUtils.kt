package vn.bellevik.zipextractor.screen.utils.files

import java.io.File

object FileUtils {
    /** first: a file of that name already stands in the folder; second: the archive to write. */
    fun compressFilePath(folder: String, name: String, ext: String): Pair<Boolean, File> =
        File(folder, "$name.$ext").let { it.parentFile?.mkdirs(); it.exists() to it }

    /** first: the folder already exists; second: the folder to extract into. */
    fun extractFolderPath(folder: String, name: String): Pair<Boolean, File> =
        File(folder, name).let { it.exists() to it }
}
