package vn.bellevik.zipextractor.screen.ui.main

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.Data
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.CategoryEvent
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.ScreenType
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.extension.groupFileSameName
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.service.ExtractFilesWorker
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageActivity
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun4Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback
import vn.dalberen.extract.data.ArchiveItemsList

/**
 * Keys are matched by string, so one that differs from what the reader asks for yields that
 * reader's default instead of the value. No input path is put here, unlike putDataExtract.
 */
fun putDataCompress(password: String, smartCompressType: Int, compressLevel: Int, outputPath: String): Data {
    return Data.Builder()
        .putString("DATA_PASSWORD", password)
        .putInt("DATA_COMPRESS_LEVEL", compressLevel)
        .putInt("DATA_COMPRESS_TYPE", smartCompressType)
        .putString("DATA_OUTPUT_PATH", outputPath)
        .build()
}

fun putDataExtract(inputPath: String, password: String, outputPath: String): Data {
    return Data.Builder()
        .putString("DATA_INPUT_PATH", inputPath)
        .putString("DATA_PASSWORD", password)
        .putString("DATA_OUTPUT_PATH", outputPath)
        .build()
}

/**
 * Launches the home screen instead of calling finish(), so this activity and its task stay alive
 * behind the launcher.
 */
fun Activity.bringToBackground() {
    val intent = Intent()
    intent.action = Intent.ACTION_MAIN
    intent.addCategory(Intent.CATEGORY_HOME)
    this.startActivity(intent)
}

fun GridLayoutManager.spanSizeLookupMediaFile(amcFileAdapter: AMCFileAdapter) {
    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // A span size larger than the grid's span count makes GridLayoutManager throw. With 4
        // spans, an image fills a quarter row, a video half, and titles and any other row the full
        // width.
        override fun getSpanSize(position: Int): Int {
            return when (amcFileAdapter.getItemViewType(position)) {
                ViewType.IMAGE.type -> {
                    1
                }
                ViewType.VIDEO.type -> {
                    2
                }
                ViewType.TITLE.type -> {
                    4
                }
                else -> {
                    4
                }
            }
        }
    }
}

fun List<AMCFile>.mapToMediaList(
    typeFile: TypeFile,
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    onSelectAllClick: Fun3Callback<Int, String, Boolean>
): List<FileViewType> {

    val newList = arrayListOf<FileViewType>()
    // groupBy keeps keys in first-seen order, so date sections follow the input order. Every file
    // with the same date lands under one header, even if those files are not adjacent in the
    // input.
    groupBy {
        it.toDateTime()
    }.forEach { (dateTitle, fileList) ->
        val isSelectedAll = fileList.size == fileList.filter { it.isSelected }.size
        newList.add(FileViewType.TitleType(dateTitle, fileList.size, isSelectedAll, onSelectAllClick))
        val item = fileList.map {
            // Any type other than IMAGE is shown as a video row.
            when (typeFile) {
                TypeFile.IMAGE -> {
                    FileViewType.ImageType(it, true, onFileClick, onSelectClick)
                }
                else -> {
                    FileViewType.VideoType(it, true, onFileClick, onSelectClick)
                }
            }
        }
        newList.addAll(item)
    }
    newList.add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    return newList
}

fun List<AMCFile>.mapToMediaGroup(
    typeFile: TypeFile,
    showing: Boolean,
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    onSelectAllClick: Fun4Callback<Int, String, Boolean, Boolean>,
    onActionExpand: Fun3Callback<Int, String, Boolean>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    // Mapping to names and then grouping only yields the distinct parent names in first-seen
    // order. Each group's files are gathered again by the filter below, which scans the whole list
    // once per folder.
    map {
        it.parentName
    }.groupBy {
        it
    }.forEach { (parentName, _) ->
        val fileList = filter { it.parentName == parentName }
        val isSelectedAll = fileList.size == fileList.filter { it.isSelected }.size
        newList.add(
            FileViewType.TitleGroupType(
                parentName,
                fileList.firstOrNull()?.path ?: "",
                fileList.size,
                isSelectedAll,
                showing,
                onActionExpand,
                onSelectAllClick
            )
        )
        val item = fileList.filter { it.parentName == parentName }.map {
            when (typeFile) {
                TypeFile.IMAGE -> {
                    FileViewType.ImageType(it, true, onFileClick, onSelectClick)
                }
                else -> {
                    FileViewType.VideoType(it, true, onFileClick, onSelectClick)
                }
            }
        }
        newList.addAll(item)
    }
    newList.add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    return newList
}

fun List<AMCFile>.mapToMixFileList(
    newOutputPath: String,
    typeFile: TypeFile,
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    onSelectAllClick: Fun3Callback<Int, String, Boolean>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    groupBy {
        it.toDateTime()
    }.forEach { (dateTitle, fileList) ->
        val isSelectedAll = fileList.size == fileList.filter { it.isSelected }.size
        newList.add(FileViewType.TitleType(dateTitle, fileList.size, isSelectedAll, onSelectAllClick))
        val item = fileList.map {
            when (typeFile) {
                TypeFile.AUDIO -> {
                    FileViewType.AudioType(it, onFileClick, onSelectClick)
                }
                TypeFile.ARCHIVED -> {
                    // Only the archive whose path equals newOutputPath is flagged.
                    FileViewType.ArchivedType(it, newOutputPath == it.path, onFileClick, onSelectClick)
                }
                TypeFile.APK -> {
                    FileViewType.APKType(it, onFileClick, onSelectClick)
                }
                TypeFile.DOCUMENT -> {
                    FileViewType.DocumentType(it, onFileClick, onSelectClick)
                }
                else -> {
                    FileViewType.AudioType(it, onFileClick, onSelectClick)
                }
            }
        }
        newList.addAll(item)
    }
    newList.add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    return newList
}

fun List<AMCFile>.mapToRecentList(
    isPermissionOK: Boolean,
    selectedAll: Boolean,
    isRecentTimeClick: Boolean,
    recentTimeType: RecentTimeType,
    openStorageScreen: VoidCallback,
    openHistoryScreen: VoidCallback,
    onActionCategoryClick: Fun1Callback<CategoryEvent>,
    onActionRecentTypeClick: Fun2Callback<RecentTimeType, Boolean>,
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    showAllClick: VoidCallback,
    onPermissionClick: VoidCallback
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    // After a recent-time click, the storage, category and recent header rows are left out, and
    // only file rows and the bottom padding are built.
    if (!isRecentTimeClick) {
        newList.apply {
            add(FileViewType.StorageType(openStorageScreen, openHistoryScreen))
            add(FileViewType.CategoryType(onActionCategoryClick))
            if (isPermissionOK) {
                // The header count is the size of the whole receiver list, not a filtered part of
                // it.
                add(FileViewType.RecentHeaderType(recentTimeType, this@mapToRecentList.size, false, onActionRecentTypeClick, showAllClick))
            } else {
                add(FileViewType.PermissionType(onPermissionClick))
            }
        }
    }

    newList.addAll(
        this.map { file ->
            FileViewType.RecentType(file, onFileClick, onSelectClick)
        }
    )

    // Without permission there is no bottom padding, so the permission row and the files end the
    // list.
    if (isPermissionOK) newList.add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    return newList
}

fun List<AMCFile>.mapToDetailFile(
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onRenameFile: Fun3Callback<Int, AMCFile, Int>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToDetailFile.map { file ->
                FileViewType.DetailType(file, onRenameFile, onFileClick)
            }
        )
        add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    }
    return newList
}

fun List<AMCFile>.mapToRenameFile(
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onRenameFile: Fun3Callback<Int, AMCFile, Int>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToRenameFile.map { file ->
                FileViewType.RenameType(file, onRenameFile, onFileClick)
            }
        )
        add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    }
    return newList
}

fun List<AMCFile>.mapToZipFileSelected(
    onItemClick: Fun2Callback<Int, AMCFile>,
    onRemoveFile: Fun2Callback<Int, AMCFile>,
    onIconClick: Fun1Callback<ExtractFilesWorker.ZipOutputData>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToZipFileSelected.map { file ->
                FileViewType.ZipFileSelectedType(file, 0, ExtractFilesWorker.ZipOutputData.EMPTY, onIconClick, onRemoveFile, onItemClick)
            }
        )
    }
    return newList
}

fun List<AMCFile>.mapToFileSelected(
    onRemoveFile: Fun3Callback<Int, AMCFile, Int>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToFileSelected.map { file ->
                FileViewType.FileSelectedType(file, onRemoveFile)
            }
        )
        // Three padding rows are added, not one.
        add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
        add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
        add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    }
    return newList
}

fun List<AMCFile>.mapToFileHistory(
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToFileHistory.map { file ->
                FileViewType.HistoryFileType(file, onFileClick, onSelectClick)
            }
        )
        // Uses colorBgApp where the other lists use colorBgRecent.
        add(FileViewType.PaddingBottomType(R.color.colorBgApp))
    }
    return newList
}

fun List<AMCFile>.mapToFileStorage(
    newOutputPath: String,
    currentPath: String,
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>
): List<FileViewType> {

    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToFileStorage.map { file ->
                FileViewType.StorageFileType(file, newOutputPath == file.path, onFileClick, onSelectClick)
            }
        )
    }
    // Only the extracted-files folder is ordered newest first, and any other folder keeps the
    // input order. The cast holds because the list holds only StorageFileType rows until the
    // padding is appended below. Sorting after that append would throw ClassCastException.
    if (currentPath == Constants.EXTRACTED_PATH && newList.size > 1) {
        newList.sortByDescending { (it as FileViewType.StorageFileType).AMCFile.date }
    }
    newList.add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    return newList
}

fun List<AMCFile>.mapToSearchFile(
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToSearchFile.map { file ->
                FileViewType.SearchType(file, onFileClick, onSelectClick)
            }
        )
        add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    }
    return newList
}

fun List<AMCFile>.mapToFileStorageActivity(
    scrollToPath: String,
    internalStorageType: InternalStorageActivity.InternalStorageType,
    currentPath: String,
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<AMCFile, Int, Int>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToFileStorageActivity.map { file ->
                FileViewType.StorageFileActivityType(scrollToPath == file.path, internalStorageType, file, onFileClick, onSelectClick)
            }
        )
    }
    // Same rule as in mapToFileStorage: the sort has to run before the padding row is added, or
    // the cast fails.
    if (currentPath == Constants.EXTRACTED_PATH && newList.size > 1) {
        newList.sortByDescending { (it as FileViewType.StorageFileActivityType).AMCFile.date }
    }
    newList.add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    return newList
}

fun List<ArchiveItemsList.ArchiveItem>.mapToZipFileContent(
    onFileClick: Fun2Callback<ArchiveItemsList.ArchiveItem, ImageView>,
    onSelectClick: Fun3Callback<Int, ArchiveItemsList.ArchiveItem, Int>,
    onDeleteFileInZip: Fun1Callback<String>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    newList.apply {
        addAll(
            this@mapToZipFileContent.map { file ->
                FileViewType.ZipFileContentType(true, file, onFileClick, onSelectClick, onDeleteFileInZip)
            }
        )
    }
    return newList
}

fun List<AMCFile>.mapToSameFileCompress(
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    onActionExpand: Fun3Callback<Int, String, Boolean>,
    onDeleteAllGroupSameFile: Fun2Callback<Int, String>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    // Each group from groupFileSameName gets a title row followed by its files. This dialog list
    // passes ScreenType.DIALOG.
    val groupByParentFile = groupFileSameName(this)
    groupByParentFile.forEach { (parentName, list) ->
        newList.add(
            FileViewType.TitleSameFileType(
                parentName,
                list.size,
                false,
                true,
                ScreenType.DIALOG,
                onActionExpand,
                onDeleteAllGroupSameFile
            )
        )
        val item = list.map {
            FileViewType.SameFileType(it, onFileClick, onSelectClick)
        }
        newList.addAll(item)
    }
    newList.add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    return newList
}

fun List<AMCFile>.mapToRenameSameFileCompress(
    onFileClick: Fun2Callback<AMCFile, ImageView>,
    onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    onActionExpand: Fun3Callback<Int, String, Boolean>,
    onDeleteAllGroupSameFile: Fun2Callback<Int, String>
): List<FileViewType> {
    val newList = arrayListOf<FileViewType>()
    // Same layout as mapToSameFileCompress but with ScreenType.SCREEN and rename rows.
    val groupByParentFile = groupFileSameName(this)
    groupByParentFile.forEach { (parentName, list) ->
        newList.add(
            FileViewType.TitleSameFileType(
                parentName,
                list.size,
                false,
                true,
                ScreenType.SCREEN,
                onActionExpand,
                onDeleteAllGroupSameFile
            )
        )
        val item = list.map {
            FileViewType.RenameSameFileType(it, onFileClick, onSelectClick)
        }
        newList.addAll(item)
    }
    newList.add(FileViewType.PaddingBottomType(R.color.colorBgRecent))
    return newList
}
