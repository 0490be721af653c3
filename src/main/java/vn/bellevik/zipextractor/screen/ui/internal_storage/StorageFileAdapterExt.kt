/*
 * Adapter helpers that look only at StorageFileType rows: they collect their files, refresh each
 * file's state and redraw all rows, or check whether all of those files are selected.
 */
package vn.bellevik.zipextractor.screen.ui.internal_storage

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

fun AMCFileAdapter.updateAllItemStorage() {
    items.filterIsInstance<FileViewType.StorageFileType>()
        .forEach {
            it.AMCFile.updateState()
        }

    notifyItemRangeChanged(0, itemCount)
}

fun AMCFileAdapter.getAllStorageFile(): List<AMCFile> {
    return items.filterIsInstance<FileViewType.StorageFileType>()
        .map {
            it.AMCFile
        }
}

fun AMCFileAdapter.isSelectedAllStorageFile(): Boolean {
    val listItemStorageFile = getAllStorageFile()

    val endIndex =
        listItemStorageFile.size

    // An empty list returns false, so with no rows the select-all icon shows as unselected.
    if (endIndex > 0) {
        val list = listItemStorageFile.filter {
            it.isSelected
        }
        if (list.size == endIndex) {
            return true
        }
    }

    return false
}
