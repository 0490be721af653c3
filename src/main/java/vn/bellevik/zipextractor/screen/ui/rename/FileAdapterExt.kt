/*
 * Gathers the adapter's rename-same-file entries whose file name exactly equals fileName, looking
 * first at the deleted items and then at the current items. Deleted matches come first in the
 * result. A file present in both appears twice, and if nothing matches the list is empty.
 */
package vn.bellevik.zipextractor.screen.ui.rename

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

fun AMCFileAdapter.getZipFileSameNameInGroup(fileName: String): List<AMCFile> {
    val result: MutableList<AMCFile> = mutableListOf()
    val deleteItems = deletedItems.values.flatten().filter { it is FileViewType.RenameSameFileType }
        .map { it as FileViewType.RenameSameFileType }
        .filter { it.AMCFile.name == fileName }
        .map { it.AMCFile }

    val zipFiles = items
        .filter { it is FileViewType.RenameSameFileType }
        .map { it as FileViewType.RenameSameFileType }
        .filter { it.AMCFile.name == fileName }
        .map { it.AMCFile }

    result.addAll(deleteItems)
    result.addAll(zipFiles)

    return result
}
