package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageActivity
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

/*
 * Nested item types for rename, same-file, search and storage-activity rows.
 */
sealed class FileViewType(override val type: ViewType) : Item {

    /**
     * The id defaults to a freshly generated value, so two rows built for the same file compare
     * unequal unless the same id is passed. The callbacks also take part in data-class equality.
     */
    data class RenameType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        val onRenameFileClick: Fun3Callback<Int, AMCFile, Int>,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
    ) : FileViewType(ViewType.RENAME_FILE)

    data class SameFileType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.ITEM_SAME_FILE)

    /**
     * This has the same fields as SameFileType. Only the ViewType passed to the parent tells them
     * apart.
     */
    data class SearchType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.SEARCH)

    /**
     * Unlike the other rows, onSelectClick here takes the file first and then two Ints.
     */
    data class StorageFileActivityType(
        override val id: String = Item.generateId(),
        val isHighlight: Boolean,
        val internalStorageType: InternalStorageActivity.InternalStorageType,
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<AMCFile, Int, Int>
    ) : FileViewType(ViewType.STORAGE_FILE_ACTIVITY)
}
