package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ScreenType
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun4Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback

/*
 * Nested view-type classes for storage files, storage entries and the title rows
 * of file groups and same-file groups. Each one carries the data and callbacks
 * needed to build its row.
 */
sealed class FileViewType(override val viewType: ViewType) : Item {
    data class StorageType(
        override val id: String = generateId(),
        val onActionClick: VoidCallback,
        val onHistoryClick: VoidCallback,
    ) :
        FileViewType(ViewType.STORAGE)

    /**
     * copy() keeps the current id instead of calling generateId() again. Callbacks count in
     * equality, so new lambdas make otherwise equal items unequal.
     */
    data class StorageFileType(
        override val id: String = generateId(),
        val AMCFile: AMCFile,
        val new: Boolean,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    ) :
        FileViewType(ViewType.STORAGE_FILE)

    /**
     * allFileSelected and showing are mutable constructor properties, so they count in equals and
     * hashCode; changing them in place alters both.
     */
    data class TitleGroupType(
        override val id: String = generateId(),
        val parentName: String,
        val firstImage: String,
        val size: Int,
        var allFileSelected: Boolean,
        var showing: Boolean,
        val onActionExpand: Fun3Callback<Int, String, Boolean>,
        val onSelectAllClick: Fun4Callback<Int, String, Boolean, Boolean>,
    ) :
        FileViewType(ViewType.TITLE_GROUP)

    /**
     * verified and showing are mutable and count in equals and hashCode, as do the callback
     * references.
     */
    data class TitleSameFileType(
        override val id: String = generateId(),
        val title: String,
        val size: Int,
        var verified: Boolean,
        var showing: Boolean,
        val screenType: ScreenType,
        val onActionExpand: Fun3Callback<Int, String, Boolean>,
        val onDeleteAllGroupSameFile: Fun2Callback<Int, String>,
    ) :
        FileViewType(ViewType.TITLE_SAME_FILE)
}
