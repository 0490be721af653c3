package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback
import vn.dalberen.extract.data.ArchiveItemsList

// View types for file list items; each holds its item data and callbacks
// and passes its ViewType to the base class.
sealed class FileViewType(viewType: ViewType?) : Item {

    /**
     * Every constructor property, including id and the callbacks, takes part in the generated
     * equals and hashCode, so two items with the same archive entry but different ids or callback
     * instances compare unequal.
     */
    data class PreviewZipType(
        override val id: String = Item.generateId(),
        var isSelected: Boolean,
        val archiveItem: ArchiveItemsList.ArchiveItem,
        val onFileClick: Fun2Callback<ArchiveItemsList.ArchiveItem, ImageView>,
        val onSelectClick: Fun3Callback<Int, ArchiveItemsList.ArchiveItem, Int>
    ) : FileViewType(ViewType.PREVIEW_ZIP)

    /**
     * The var fields also take part in equals and hashCode, so changing them in place changes the
     * header's hash.
     */
    data class RecentHeaderType(
        override val id: String = Item.generateId(),
        var currentRecentTimeType: RecentTimeType,
        var size: Int,
        var selectedAll: Boolean,
        val onActionClick: Fun2Callback<RecentTimeType, Boolean>,
        val showAllClick: VoidCallback
    ) : FileViewType(ViewType.RECENT_HEADER)

    data class RecentType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.RECENT)

    data class RenameSameFileType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.RENAME_SAME_FILE)

}
