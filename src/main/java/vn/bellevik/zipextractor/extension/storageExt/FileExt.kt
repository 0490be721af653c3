/*
 * Lists files straight from the file system, outside MediaStore, and turns File objects into
 * AMCFile records. getListFile reads a single directory level, skips hidden entries and sorts the
 * rest with a default FileSorter. getListFiles walks a whole tree recursively and returns plain
 * files only. getListFile and toZipFile store lastModified() in seconds.
 */
package vn.bellevik.zipextractor.extension.storageExt

import android.content.Context
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.orDefault
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Collections

/**
 * Returns an empty list when path is missing or is not a directory. For a directory entry, size
 * holds its child count rather than bytes, e.g. a folder with 5 entries gets size 5.
 */
fun getListFile(path: String): List<AMCFile> {
    val directory = File(path)
    val list = mutableListOf<AMCFile>()
    if (directory.exists() && directory.isDirectory) {
        val lstFile = directory.listFiles() ?: emptyArray()
        list.addAll(lstFile.map {
            val sizeOrCount = if (it.isDirectory) {
                it.listFiles()?.size.orDefault().toLong()
            } else {
                it.length()
            }

            // Hidden entries become AMCFile.EMPTY so the isEmpty filter below can remove them.
            if (it.isHidden.not()) {
                AMCFile(
                    path = it.path,
                    name = it.name,
                    date = (it.lastModified() / 1000),
                    size = sizeOrCount,
                    0L,
                    parentName = ""
                )
            } else {
                AMCFile.EMPTY
            }
        }.filter {
            it.isEmpty.not()
        })
    }
    // A default FileSorter puts directories first, then sorts by name, ascending and ignoring
    // case.
    Collections.sort(list, FileSorter())
    return list
}

private fun getFileAPKS(
    context: Context, path: String?, list: MutableList<AMCFile>
): MutableList<AMCFile> {
    if (path == null) return list
    if (path.endsWith(".apk", true)) {
        val currentFile = File(URLDecoder.decode(path, "UTF-8"))
        val name = currentFile.name
        val size = currentFile.length()
        val pathFile = currentFile.absolutePath
        val parentPath = currentFile.parent ?: ""
        val timeModify = currentFile.lastModified()
        list.add(
            AMCFile(
                path = pathFile,
                name = name,
                size = size,
                date = timeModify,
                parentName = parentPath
            )
        )
    }
    val f = File(URLDecoder.decode(path, "UTF-8"))
    if (f.isDirectory) {
        val fileList = f.list()
        if (fileList != null) {
            for (i in fileList.indices) {
                getFileAPKS(context, path + "/" + URLEncoder.encode(fileList[i], "UTF-8"), list)
            }
        }
    }
    return list
}

/**
 * Depth-first walk. Directories are never added themselves, only the files beneath them, and a
 * directory whose listFiles() is null adds nothing.
 */
fun getListFiles(parentDir: File): List<File> {
    val inFiles = mutableListOf<File>()
    if (parentDir.exists().not()) {
        return inFiles
    }
    val files: Array<out File> = parentDir.listFiles().orEmpty()
    for (file in files) {
        if (file.isDirectory) {
            inFiles.addAll(getListFiles(file))
        } else {
            inFiles.add(file)
        }
    }
    return inFiles
}

/**
 * Fields not set here keep their values from AMCFile.EMPTY. date is lastModified() divided by
 * 1000, giving seconds as in getListFile.
 */
fun File.toZipFile(): AMCFile {
    return AMCFile.EMPTY.copy(
        path = this.absolutePath, name = this.name, date = this.lastModified() / 1000, size = this.length()
    )
}
