/*
 * Models every row a file-browsing list can show as one sealed hierarchy. Each case fixes its
 * ViewType through the superclass constructor and carries the file or archive entry it shows, plus
 * the callbacks its row calls back into. The id comes from Item.generateId() unless the caller
 * passes one. Several cases hold var flags or progress fields that can change after the item is
 * built. Since all cases are data classes, equality and hashing depend on those current values
 * too.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.CategoryEvent
import vn.bellevik.zipextractor.domain.LanguageData
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.ScreenAds
import vn.bellevik.zipextractor.domain.ScreenType
import vn.bellevik.zipextractor.screen.service.ExtractFilesWorker
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.ui.base.Item.Companion.generateId
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageActivity
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun4Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback
import vn.dalberen.extract.data.ArchiveItemsList

/**
 * viewType is fixed per case and never passed by callers. A `when` over FileViewType must cover
 * every case listed below, because the class is sealed.
 */
sealed class FileViewType(override val viewType: ViewType) : Item {

    /**
     * The `new` flag and both callbacks are constructor properties of a data class. So they take
     * part in equals, hashCode and copy(), and two items for the same AMCFile are equal only if
     * they also share the same callback instances and id.
     */
    data class ArchivedType(
        val AMCFile: AMCFile,
        val new: Boolean,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.ARCHIVED)

    data class CategoryType(
        val onActionClick: Fun1Callback<CategoryEvent>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.CATEGORY)

    data class APKType(
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.APK)

    data class AudioType(
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.AUDIO)

    /**
     * If no screen is passed, it defaults to ScreenAds.ARCHIVED. AdsLargeType below defaults to
     * ScreenAds.RECENT instead.
     */
    data class AdsType(
        val screen: ScreenAds = ScreenAds.ARCHIVED,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.ADS)

    data class AdsLargeType(
        val screen: ScreenAds = ScreenAds.RECENT,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.ADS_LARGE)

    /**
     * This uses ViewType.ADS_LARGE, the same view type as AdsLargeType. It has no screen property.
     * Code that picks a layout from viewType alone gets the same layout for both.
     */
    data class AdsHomeType(
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.ADS_LARGE)


    /**
     * This is declared abstract in the sealed parent, so every case must override it. Each case
     * does so with a default taken from generateId().
     */
    abstract override val id: String

    data class DetailType(
        val AMCFile: AMCFile,
        val onRenameFileClick: Fun3Callback<Int, AMCFile, Int>,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.DETAIL_FILE)

    data class DocumentType(
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.DOCUMENT)

    /**
     * The defaulted id comes before the required onCreateArchive. A call that passes only the
     * callback must name it, for example `EmptyFileType(onCreateArchive = cb)`. Otherwise the
     * lambda would be matched against the id position.
     */
    data class EmptyFileType(
        override val id: String = Item.generateId(), val onCreateArchive: VoidCallback
    ) : FileViewType(ViewType.EMPTY_FILE)

    data class EmptyType(override val id: String = Item.generateId()) : FileViewType(ViewType.EMPTY)

    data class FileSelectedType(
        val AMCFile: AMCFile,
        val onRemoveFileClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.FILE_SELECTED)

    data class HistoryFileType(
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.HISTORY)

    data class PermissionType(
        val onSelectClick: VoidCallback,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.PERMISSION)

    data class PreviewStorageFileType(
        val zipFile: AMCFile,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.PREVIEW_STORAGE_FILE)

    /**
     * showItem is a var, so it can be flipped on the existing instance without copy(). Doing that
     * also changes the result of equals and hashCode for this item.
     */
    data class ImageType(
        val AMCFile: AMCFile,
        var showItem: Boolean,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.IMAGE)

    data class PaddingType(
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.PADDING)

    data class PaddingBottomType(
        val resColor: Int,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.PADDING_BOTTOM)

    /**
     * isSelected is mutable while languageData is fixed. A selection change can be applied in
     * place on the same item, which keeps its id.
     */
    data class LanguageType(
        var isSelected: Boolean,
        val languageData: LanguageData,
        val onLanguageClick: Fun1Callback<LanguageData>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.LANGUAGE)


    /**
     * This wraps an ArchiveItemsList.ArchiveItem rather than an AMCFile. Its callbacks are typed
     * on that archive entry, with the entry as the second argument of onSelectClick.
     */
    data class PreviewZipType(
        var isSelected: Boolean,
        val archiveItem: ArchiveItemsList.ArchiveItem,
        val onFileClick: Fun2Callback<ArchiveItemsList.ArchiveItem, ImageView>,
        val onSelectClick: Fun3Callback<Int, ArchiveItemsList.ArchiveItem, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.PREVIEW_ZIP)

    /**
     * The time filter, count and select-all flag are all vars. The header can be updated in place
     * when the list below it changes. onActionClick receives a RecentTimeType and a Boolean.
     */
    data class RecentHeaderType(
        var currentRecentTimeType: RecentTimeType,
        var size: Int,
        var selectedAll: Boolean,
        val onActionClick: Fun2Callback<RecentTimeType, Boolean>,
        val showAllClick: VoidCallback,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.RECENT_HEADER)

    data class RecentType(
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.RECENT)

    data class RenameSameFileType(
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.RENAME_SAME_FILE)


    data class RenameType(
        val AMCFile: AMCFile,
        val onRenameFileClick: Fun3Callback<Int, AMCFile, Int>,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        override val id: String = Item.generateId(),
    ) : FileViewType(ViewType.RENAME_FILE)

    data class SameFileType(
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.ITEM_SAME_FILE)

    data class SearchType(
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.SEARCH)

    /**
     * onSelectClick here is typed Fun3Callback<AMCFile, Int, Int>, with AMCFile first. The other
     * file cases use Fun3Callback<Int, AMCFile, Int>, so a lambda written for one cannot be passed
     * to the other.
     */
    data class StorageFileActivityType(
        val isHighlight: Boolean,
        val internalStorageType: InternalStorageActivity.InternalStorageType,
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<AMCFile, Int, Int>,
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.STORAGE_FILE_ACTIVITY)

    /**
     * generateId is called through the direct import of Item.Companion.generateId. It is the same
     * function the earlier cases reach as Item.generateId().
     */
    data class StorageType(
        val onActionClick: VoidCallback,
        val onHistoryClick: VoidCallback,
        override val id: String = generateId(),
    ) :
        FileViewType(ViewType.STORAGE)

    data class StorageFileType(
        val AMCFile: AMCFile,
        val new: Boolean,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = generateId(),
    ) :
        FileViewType(ViewType.STORAGE_FILE)

    /**
     * This is a group header. allFileSelected and showing are vars, so expand and select-all state
     * can be toggled on the header itself. onSelectAllClick takes four arguments (Int, String,
     * Boolean, Boolean), while onActionExpand takes three.
     */
    data class TitleGroupType(
        val parentName: String,
        val firstImage: String,
        val size: Int,
        var allFileSelected: Boolean,
        var showing: Boolean,
        val onActionExpand: Fun3Callback<Int, String, Boolean>,
        val onSelectAllClick: Fun4Callback<Int, String, Boolean, Boolean>,
        override val id: String = generateId(),
    ) :
        FileViewType(ViewType.TITLE_GROUP)

    /**
     * verified and showing are mutable. onDeleteAllGroupSameFile receives an Int and the group's
     * String, and screenType is fixed when the header is built.
     */
    data class TitleSameFileType(
        val title: String,
        val size: Int,
        var verified: Boolean,
        var showing: Boolean,
        val screenType: ScreenType,
        val onActionExpand: Fun3Callback<Int, String, Boolean>,
        val onDeleteAllGroupSameFile: Fun2Callback<Int, String>,
        override val id: String = generateId(),
    ) :
        FileViewType(ViewType.TITLE_SAME_FILE)


    data class TitleType(
        val date: String,
        val size: Int,
        var allFileSelected: Boolean,
        val onSelectAllClick: Fun3Callback<Int, String, Boolean>,
        override val id: String = generateId()
    ) : FileViewType(ViewType.TITLE)

    data class VideoType(
        val AMCFile: AMCFile,
        var showItem: Boolean,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
        override val id: String = generateId()
    ) : FileViewType(ViewType.VIDEO)

    /**
     * show is the only state here and can be changed in place. The constructor lets the id be
     * fixed, since passing it keeps the same id across instances.
     */
    data class ZipConvertingAdType(
        var show: Boolean,
        override val id: String = generateId()
    ) : FileViewType(ViewType.ZIP_CONVERTING_AD)

    /**
     * progress, state, outputPath and the two text fields are vars. A running job can update this
     * one item repeatedly instead of building a new one. zipActionType and amcFile are fixed for
     * the item's lifetime.
     */
    data class ZipConvertingType(
        val amcFile: AMCFile,
        var progress: Int,
        var state:Int,
        var outputPath: String,
        var textContentCompress: String,
        var fileNameCompress: String,
        val zipActionType: ActionEvent,
        val onIconClick: Fun2Callback<String, Int>,
        val onItemClick: Fun2Callback<String, Int>,
        override val id: String = generateId(),
    ) : FileViewType(ViewType.ZIP_CONVERTING)


    data class ZipFileContentOnlyViewType(
        val archiveItem: ArchiveItemsList.ArchiveItem,
        override val id: String = generateId()
    ) : FileViewType(ViewType.ZIP_FILE_CONTENT_ONLY_VIEW)

    /**
     * Unlike the other callbacks in this case, onDeleteFileInZip is a var and can be replaced
     * after construction. It is still a constructor property, so replacing it changes equality
     * with other instances.
     */
    data class ZipFileContentType(
        var isSelected: Boolean,
        val archiveItem: ArchiveItemsList.ArchiveItem,
        val onFileClick: Fun2Callback<ArchiveItemsList.ArchiveItem, ImageView>,
        val onSelectClick: Fun3Callback<Int, ArchiveItemsList.ArchiveItem, Int>,
        var onDeleteFileInZip: Fun1Callback<String>,
        override val id: String = generateId(),
    ) : FileViewType(ViewType.ZIP_FILE_CONTENT)

    /**
     * progress and zipOutputData are mutable and can be refreshed as extraction proceeds.
     * onIconClick receives the current ZipOutputData, while the remove and item callbacks receive
     * an Int together with the fixed amcFile.
     */
    data class ZipFileSelectedType(
        val amcFile: AMCFile,
        var progress : Int,
        var zipOutputData: ExtractFilesWorker.ZipOutputData,
        val onIconClick: Fun1Callback<ExtractFilesWorker.ZipOutputData>,
        val onRemoveFileClick: Fun2Callback<Int, AMCFile>,
        val onItemClick: Fun2Callback<Int, AMCFile>,
        override val id: String = generateId(),
    ) : FileViewType(ViewType.ZIP_FILE_SELECTED)
}
