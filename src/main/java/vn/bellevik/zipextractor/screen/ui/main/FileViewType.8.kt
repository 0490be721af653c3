package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.service.ExtractFilesWorker
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.dalberen.extract.data.ArchiveItemsList

/**
 * The private constructor lets only the nested classes below extend this type, and each one fixes
 * its own viewType.
 */
abstract class FileViewType private constructor(val viewType: ViewType) : Item {

    data class ZipFileContentOnlyViewType(
        override val id: String = generateId(),
        val archiveItem: ArchiveItemsList.ArchiveItem
    ) : FileViewType(ViewType.ZIP_FILE_CONTENT_ONLY_VIEW)

    /**
     * isSelected and the callbacks are part of data class equality, so changing isSelected changes
     * equals and hashCode.
     */
    data class ZipFileContentType(
        override val id: String = generateId(),
        var isSelected: Boolean,
        val archiveItem: ArchiveItemsList.ArchiveItem,
        val onFileClick: Fun2Callback<ArchiveItemsList.ArchiveItem, ImageView?>,
        val onSelectClick: Fun3Callback<Int, ArchiveItemsList.ArchiveItem, Int>,
        var onDeleteFileInZip: Fun1Callback<String>,
    ) : FileViewType(ViewType.ZIP_FILE_CONTENT)

    /**
     * progress and zipOutputData are mutable yet part of equals and hashCode.
     */
    data class ZipFileSelectedType(
        override val id: String = generateId(),
        val amcFile: AMCFile,
        var progress : Int,
        var zipOutputData: ExtractFilesWorker.ZipOutputData,
        val onIconClick: Fun1Callback<ExtractFilesWorker.ZipOutputData>,
        val onRemoveFileClick: Fun2Callback<Int, AMCFile>,
        val onItemClick: Fun2Callback<Int, AMCFile>,
    ) : FileViewType(ViewType.ZIP_FILE_SELECTED)

}
