/*
 * Maps history rows to AMCFile and builds history rows from a filesystem path tagged with an
 * ActionEvent code. A path that doesn't exist gives 0 for size and date, and the date is
 * lastModified divided by 1000, so it is stored in seconds.
 */
package vn.bellevik.zipextractor.data.local.database

import java.io.File

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent

fun HistoryEntity.toZipFile(): AMCFile {
    return AMCFile(
        path, name, date, size
    )
}

fun String.pathToActionEntity(actionEvent: ActionEvent): HistoryEntity {
    val fileDirectory = File(this)
    return HistoryEntity(
        path = fileDirectory.absolutePath,
        name = fileDirectory.name,
        // directories store their child count instead of a byte size
        size = if (fileDirectory.isDirectory) {
            val listFile = fileDirectory.listFiles()
            // listFiles returns null when the directory can't be read, and that becomes a count of
            // 0.
            listFile?.size?.toLong() ?: 0L
        } else {
            fileDirectory.length()
        },
        date = fileDirectory.lastModified() / 1000,
        type = actionEvent.rawValue
    )
}
