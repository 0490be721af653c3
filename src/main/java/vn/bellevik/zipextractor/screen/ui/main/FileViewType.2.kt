package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback

/**
 * View-type variants for file lists: detail, document, empty-file, empty,
 * file-selected and history entries. Each variant keeps its own id and the
 * callbacks, if any, it needs to respond to user actions.
 */
sealed class FileViewType(type: ViewType) : Item {

    /**
     * Every variant must supply an id. The Item.generateId() default is evaluated again on each
     * construction that omits it.
     */
    abstract val id: String

    /**
     * Data-class equality covers the id, the file and the callbacks, so an item rebuilt with
     * another id or new lambda instances is not equal to the previous one.
     */
    data class DetailType(
        override val id: String = Item.generateId(), val AMCFile: AMCFile,
        val onRenameFileClick: Fun3Callback<Int, AMCFile, Int>,
        val onFileClick: Fun2Callback<AMCFile, ImageView>
    ) : FileViewType(ViewType.DETAIL_FILE)

    data class DocumentType(
        override val id: String = Item.generateId(), val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.DOCUMENT)

    data class EmptyFileType(
        override val id: String = Item.generateId(), val onCreateArchive: VoidCallback
    ) : FileViewType(ViewType.EMPTY_FILE)

    /**
     * Holds only an id, so two instances are equal just when their ids match.
     */
    data class EmptyType(override val id: String = Item.generateId()) : FileViewType(ViewType.EMPTY)

    data class FileSelectedType(
        override val id: String = Item.generateId(), val AMCFile: AMCFile,
        val onRemoveFileClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.FILE_SELECTED)

    data class HistoryFileType(
        override val id: String = Item.generateId(), val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.HISTORY)
}
