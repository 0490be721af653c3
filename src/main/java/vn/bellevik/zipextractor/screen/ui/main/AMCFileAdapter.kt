/*
 * Backs a RecyclerView list of file rows, group headers and extra entries held in the inherited
 * items list, and keeps their selection and collapse state in step with the views. Row selection
 * is changed on AMCFile objects through updateState or updateAllState. The TitleType header
 * (matched by date) or TitleGroupType header (matched by parentName) then gets its all-selected
 * flag recomputed from its rows. Image and video groups can collapse: their rows move out of items
 * into deletedItems and later return right after the header. Every mutation ends with a notify
 * call so the views redraw.
 */
package vn.bellevik.zipextractor.screen.ui.main

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.screen.ui.base.BaseAdapter
import vn.bellevik.zipextractor.screen.ui.base.BaseViewType
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback

class AMCFileAdapter : BaseAdapter<FileViewType>() {
    // Items hidden from collapsed groups, keyed by the group's parent name
    var deletedItems = hashMapOf<String, List<FileViewType>>()
    /**
     * Indexes ViewType.values() by the given int, so it is read as an ordinal; a value outside the
     * enum range throws.
     */
    override fun toViewType(viewType: Int): BaseViewType {
        return ViewType.values()[viewType]
    }

    fun notifyAllForStorage() {
        notifyDataSetChanged()
    }

    /**
     * Appends the empty-state entry at the end of the list, carrying the callback the entry's view
     * can invoke.
     */
    fun addEmptyHistoryFile(onCreateArchive: VoidCallback) {
        items.add(FileViewType.EmptyFileType(onCreateArchive = onCreateArchive))
        notifyDataSetChanged()
    }

    fun existAdsItem(): Boolean {
        // True as soon as at least one ads entry is present anywhere in the list.
        return items.count { it is FileViewType.AdsType } > 0
    }

    fun getAllZipFileSelected(): List<AMCFile> {
        // Collects the files of every FileSelectedType entry in list order; other entry kinds are
        // skipped.
        return items.filterIsInstance<FileViewType.FileSelectedType>().map { it.AMCFile }
    }

    fun removeItem(file: AMCFile) {
        // Matches by path, first match only, and only among FileSelectedType entries; the caller
        // must pass a file that is present, since the index is used for removeAt without a check.
        val index = items.indexOfFirst { it is FileViewType.FileSelectedType && it.AMCFile.path == file.path }
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun removeItemZipFileSelected(amcFile: AMCFile) {
        // Same lookup as removeItem but over ZipFileSelectedType entries, with the same
        // precondition that the file is in the list.
        val index =
            items.indexOfFirst { it is FileViewType.ZipFileSelectedType && it.amcFile.path == amcFile.path }
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun activeItem(position: Int, viewType: Int) {
        // The view type picks which FileViewType subclass the row must be; if the position is out
        // of range or holds another kind, the cast gives null and no state changes.
        when (viewType) {
            ViewType.IMAGE.type -> {
                val item: FileViewType.ImageType? = items.getOrNull(position) as? FileViewType.ImageType
                item?.AMCFile?.updateState()
            }

            ViewType.VIDEO.type -> {
                val item: FileViewType.VideoType? = (items.getOrNull(position) as? FileViewType.VideoType)
                item?.AMCFile?.updateState()
            }

            ViewType.ARCHIVED.type -> {
                val item: FileViewType.ArchivedType? =
                    (items.getOrNull(position) as? FileViewType.ArchivedType)
                item?.AMCFile?.updateState()
            }

            ViewType.APK.type -> {
                val item: FileViewType.APKType? =
                    (items.getOrNull(position) as? FileViewType.APKType)
                item?.AMCFile?.updateState()
            }

            ViewType.DOCUMENT.type -> {
                val item: FileViewType.DocumentType? =
                    (items.getOrNull(position) as? FileViewType.DocumentType)
                item?.AMCFile?.updateState()
            }

            ViewType.AUDIO.type -> {
                val item: FileViewType.AudioType? =
                    (items.getOrNull(position) as? FileViewType.AudioType)
                item?.AMCFile?.updateState()
            }

            ViewType.RECENT.type -> {
                val item: FileViewType.RecentType? =
                    (items.getOrNull(position) as? FileViewType.RecentType)
                item?.AMCFile?.updateState()
            }

            ViewType.STORAGE_FILE.type -> {
                val item: FileViewType.StorageFileType? =
                    (items.getOrNull(position) as? FileViewType.StorageFileType)
                item?.AMCFile?.updateState()
            }

            ViewType.STORAGE_FILE_ACTIVITY.type -> {
                val item: FileViewType.StorageFileActivityType? =
                    (items.getOrNull(position) as? FileViewType.StorageFileActivityType)
                item?.AMCFile?.updateState()
            }

            ViewType.HISTORY.type -> {
                val item: FileViewType.HistoryFileType? =
                    (items.getOrNull(position) as? FileViewType.HistoryFileType)
                item?.AMCFile?.updateState()
            }

            ViewType.SEARCH.type -> {
                val item: FileViewType.SearchType? =
                    (items.getOrNull(position) as? FileViewType.SearchType)
                item?.AMCFile?.updateState()
            }
        }
        // Fires even when nothing was updated, so the row is simply redrawn as it was.
        notifyItemChanged(position)
    }

    /**
     * Returns true when every row of the given kind in the group is selected. Image and video rows
     * match on date or parentName; the others match on date only. With 3 matching images of which
     * 2 are selected, 3 != 2 gives false. An empty match gives 0 == 0, true. Rows hidden in
     * deletedItems are not in items and so are not counted. View types not listed fall through to
     * false.
     */
    private fun isAllItemInGroupSelected(date: String, viewType: Int): Boolean {
        when (viewType) {
            ViewType.IMAGE.type -> {
                val list =
                    items.filterIsInstance<FileViewType.ImageType>()
                        .filter { it.AMCFile.toDateTime() == date || it.AMCFile.parentName == date }
                val listFileSelected = list.filter { it.AMCFile.isSelected }
                if (list.size == listFileSelected.size) return true
            }

            ViewType.VIDEO.type -> {
                val list =
                    items.filterIsInstance<FileViewType.VideoType>()
                        .filter { it.AMCFile.toDateTime() == date || it.AMCFile.parentName == date }
                val listFileSelected = list.filter { it.AMCFile.isSelected }
                if (list.size == listFileSelected.size) return true
            }

            ViewType.AUDIO.type -> {
                val list =
                    items.filterIsInstance<FileViewType.AudioType>()
                        .filter { it.AMCFile.toDateTime() == date }
                val listFileSelected = list.filter { it.AMCFile.isSelected }
                if (list.size == listFileSelected.size) return true
            }

            ViewType.ARCHIVED.type -> {
                val list =
                    items.filterIsInstance<FileViewType.ArchivedType>()
                        .filter { it.AMCFile.toDateTime() == date }
                val listFileSelected = list.filter { it.AMCFile.isSelected }
                if (list.size == listFileSelected.size) return true
            }

            ViewType.APK.type -> {
                val list =
                    items.filterIsInstance<FileViewType.APKType>().filter { it.AMCFile.toDateTime() == date }
                val listFileSelected = list.filter { it.AMCFile.isSelected }
                if (list.size == listFileSelected.size) return true
            }

            ViewType.DOCUMENT.type -> {
                val list =
                    items.filterIsInstance<FileViewType.DocumentType>().filter { it.AMCFile.toDateTime() == date }
                val listFileSelected = list.filter { it.AMCFile.isSelected }
                if (list.size == listFileSelected.size) return true
            }
        }
        return false
    }

    fun updateTitleState(file: AMCFile, viewType: Int) {
        // The header is located by the same date string that groups its rows, so the file's
        // toDateTime() must equal the header's date.
        val date = file.toDateTime()
        val isUpdate = isAllItemInGroupSelected(date, viewType)
        val index = items.indexOfFirst { it is FileViewType.TitleType && it.date == date }
        val item: FileViewType.TitleType? = items.getOrNull(index) as? FileViewType.TitleType
        item?.allFileSelected = isUpdate
        notifyItemChanged(index)
    }

    fun updateTitleGroupState(parentName: String, viewType: Int) {
        // Here the parent name is passed as the date argument, which only image and video rows
        // compare against parentName.
        val isUpdate = isAllItemInGroupSelected(parentName, viewType)
        val index = items.indexOfFirst { it is FileViewType.TitleGroupType && it.parentName == parentName }
        val item: FileViewType.TitleGroupType? = items.getOrNull(index) as? FileViewType.TitleGroupType
        item?.allFileSelected = isUpdate
        notifyItemChanged(index)
    }

    /**
     * Sets showing to the opposite of the value passed, so the caller passes the header's current
     * state; if no header has this parent name, nothing changes.
     */
    fun updateTitleGroupState(showing: Boolean, parentName: String) {
        val index =
            items.indexOfFirst { it is FileViewType.TitleGroupType && it.parentName == parentName }
        val item: FileViewType.TitleGroupType? = items.getOrNull(index) as? FileViewType.TitleGroupType
        if (item != null) {
            item.showing = !showing
            notifyItemChanged(index)
        } else return
    }

    /**
     * When showing is true the group is collapsed: every row of the kind with this parent name is
     * removed, wherever it sits, and kept in deletedItems. When false, the kept rows are inserted
     * back as one block right after the header. For example, a header at index 4 with 3 images
     * loses them, and showing again puts them back at 5 to 7 in their saved order. Only IMAGE and
     * VIDEO are handled.
     */
    fun showHideAllItemInGroup(showing: Boolean, parentName: String, typeFile: TypeFile) {
        val (showAndHideSize, startIndex) = when (typeFile) {
            TypeFile.IMAGE -> {
                val firstIndex = items.indexOfFirst { it is FileViewType.TitleGroupType && it.parentName == parentName }
                // The insert position is the slot just below the header.
                val lastIndex = firstIndex + 1
                if (firstIndex == -1) Pair(-1, -1)
                if (showing) {
                    // The list is taken before removeAll so the removed rows can be restored
                    // later.
                    val currentList = items.filter { it is FileViewType.ImageType && it.AMCFile.parentName == parentName }
                    items.removeAll { it is FileViewType.ImageType && it.AMCFile.parentName == parentName }
                    deletedItems[parentName] = currentList
                    Pair(currentList.size, lastIndex)
                } else {
                    val deletedItem = deletedItems[parentName]
                    // With no saved rows for this name the group is treated as already shown and
                    // the pair signals no change.
                    deletedItem?.let {
                        items.addAll(lastIndex, deletedItem)
                        deletedItems.remove(parentName)
                        Pair(it.size, lastIndex)
                    } ?: Pair(-1, -1)
                }
            }

            TypeFile.VIDEO -> {
                val firstIndex = items.indexOfFirst { it is FileViewType.TitleGroupType && it.parentName == parentName }
                val lastIndex = firstIndex + 1
                if (firstIndex == -1) Pair(-1, -1)
                if (showing) {
                    val currentList = items.filter { it is FileViewType.VideoType && it.AMCFile.parentName == parentName }
                    items.removeAll { it is FileViewType.VideoType && it.AMCFile.parentName == parentName }
                    deletedItems[parentName] = currentList
                    Pair(currentList.size, lastIndex)
                } else {
                    val deletedItem = deletedItems[parentName]
                    deletedItem?.let {
                        items.addAll(lastIndex, deletedItem)
                        deletedItems.remove(parentName)
                        Pair(it.size, lastIndex)
                    } ?: Pair(-1, -1)
                }
            }

            else -> Pair(-1, -1)
        }
        // The pair only decides whether to redraw; a (-1, -1) result skips notifying, while hiding
        // a group with zero rows still redraws.
        if (showAndHideSize == -1 && startIndex == -1) return
        notifyDataSetChanged()
    }

    fun updateTitleState(position: Int, isAllFileSelected: Boolean) {
        // Sets the flag to the opposite of the value passed, so the caller passes the header's
        // current state; a position that is not a TitleType is ignored.
        val item: FileViewType.TitleType? = items.getOrNull(position) as? FileViewType.TitleType
        if (item != null) {
            item.allFileSelected = !isAllFileSelected
            notifyItemChanged(position)
        } else return
    }

    /**
     * Bulk-selects the rows of a collapsed group, which live only in deletedItems. Their
     * isSelected becomes !isAllFileSelected. After the callback, the header flag is flipped to
     * match.
     */
    fun updateTitleGroupState(
        parentName: String,
        isAllFileSelected: Boolean,
        typeFile: TypeFile, action: (List<AMCFile>) -> Unit
    ) {

        var isNeedNotify = false

        val index = items.indexOfFirst { it is FileViewType.TitleGroupType && it.parentName == parentName }
        // Any typeFile other than IMAGE reads video rows here, but the loop below only changes
        // them when typeFile is VIDEO.
        val deletedList =
            if (typeFile == TypeFile.IMAGE)
                deletedItems[parentName]?.filterIsInstance<FileViewType.ImageType>()?.map { it.AMCFile }
                    ?: emptyList()
            else
                deletedItems[parentName]?.filterIsInstance<FileViewType.VideoType>()?.map { it.AMCFile }
                    ?: emptyList()
        // Visible rows in items are not touched by this loop; only the hidden ones for this parent
        // name are.
        deletedItems[parentName]?.forEach {
            if (typeFile == TypeFile.IMAGE) {
                if (it is FileViewType.ImageType && typeFile == TypeFile.IMAGE) {
                    it.AMCFile.isSelected = !isAllFileSelected
                    isNeedNotify = true
                }
            } else {
                if (it is FileViewType.VideoType && typeFile == TypeFile.VIDEO) {
                    it.AMCFile.isSelected = !isAllFileSelected
                    isNeedNotify = true
                }
            }
        }
        // The callback runs only when at least one hidden row of the requested kind had its flag
        // set, and it receives the files of that kind.
        if (isNeedNotify) {
            action(deletedList)
        }
        val item: FileViewType.TitleGroupType? = items.getOrNull(index) as? FileViewType.TitleGroupType
        if (item != null) {
            item.allFileSelected = !isAllFileSelected
            notifyItemChanged(index)
        } else return
    }

    /**
     * Applies updateAllState to every row of the kind in the date group and hands those files to
     * action. It then redraws rows just below the header. Image and video rows also match when
     * parentName equals the date string.
     */
    fun activeAllItemInGroupDate(
        position: Int,
        date: String, isAllFileSelected: Boolean,
        typeFile: TypeFile, action: (List<AMCFile>) -> Unit
    ) {
        val size = when (typeFile) {
            TypeFile.IMAGE -> {
                val listFiles =
                    items.filterIsInstance<FileViewType.ImageType>()
                        .filter { it.AMCFile.toDateTime() == date || it.AMCFile.parentName == date }
                listFiles.forEach {
                    it.AMCFile.updateAllState(isAllFileSelected)
                }
                action(listFiles.map { it.AMCFile })
                listFiles.size
            }

            TypeFile.VIDEO -> {
                val listFiles =
                    items.filterIsInstance<FileViewType.VideoType>()
                        .filter { it.AMCFile.toDateTime() == date || it.AMCFile.parentName == date }
                listFiles.forEach {
                    it.AMCFile.updateAllState(isAllFileSelected)
                }
                action(listFiles.map { it.AMCFile })
                listFiles.size
            }

            TypeFile.AUDIO -> {
                val listFiles =
                    items.filterIsInstance<FileViewType.AudioType>()
                        .filter { it.AMCFile.toDateTime() == date }
                listFiles.forEach {
                    it.AMCFile.updateAllState(isAllFileSelected)
                }
                action(listFiles.map { it.AMCFile })
                listFiles.size
            }

            TypeFile.ARCHIVED -> {
                val listFiles =
                    items.filterIsInstance<FileViewType.ArchivedType>()
                        .filter { it.AMCFile.toDateTime() == date }
                listFiles.forEach {
                    it.AMCFile.updateAllState(isAllFileSelected)
                }
                action(listFiles.map { it.AMCFile })
                listFiles.size
            }

            TypeFile.DOCUMENT -> {
                val listFiles =
                    items.filterIsInstance<FileViewType.DocumentType>()
                        .filter { it.AMCFile.toDateTime() == date }
                listFiles.forEach {
                    it.AMCFile.updateAllState(isAllFileSelected)
                }
                action(listFiles.map { it.AMCFile })
                listFiles.size
            }

            TypeFile.APK -> {
                val listFiles =
                    items.filterIsInstance<FileViewType.APKType>()
                        .filter { it.AMCFile.toDateTime() == date }
                listFiles.forEach {
                    it.AMCFile.updateAllState(isAllFileSelected)
                }
                action(listFiles.map { it.AMCFile })
                listFiles.size
            }

            else -> {
                // Unhandled kinds touch no rows, skip the callback and redraw a range of zero.
                0
            }
        }
        // Assumes the group's rows directly follow the header at position: with the header at 10
        // and 4 matching rows, rows 11 to 14 are refreshed.
        val start = position + 1
        notifyItemRangeChanged(start, size)
    }
}
