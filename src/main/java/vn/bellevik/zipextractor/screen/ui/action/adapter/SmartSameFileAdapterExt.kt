/*
 * Extensions on AMCFileAdapter that manage groups of same-name files, each headed by a
 * TitleSameFileType row whose title matches the files' name. Collapsing a group moves its rows
 * from items into deletedItems under that title, and expanding puts them back, so readers must
 * check both places. Picking a file in a group deselects its siblings, marks the group verified
 * and collapses it.
 */
package vn.bellevik.zipextractor.screen.ui.action.adapter

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

fun AMCFileAdapter.activeOnlyItemSameFile(position: Int, file: AMCFile) {
    items.filter {
        it is FileViewType.SameFileType && it.AMCFile.name == file.name
    }
        .forEach {
            (it as FileViewType.SameFileType).AMCFile.isSelected = false
        }
    (items.getOrNull(position) as? FileViewType.SameFileType)?.apply {
        AMCFile.isSelected = true
    } ?: return
    val data = items.firstOrNull {
        it is FileViewType.TitleSameFileType && it.title == file.name
    } as FileViewType.TitleSameFileType? ?: return
    data.verified = true
    data.showing = false
    // Passing true collapses the group, so its rows, including the newly selected one, end up in
    // deletedItems.
    showHideGroupSameFile(true, file.name)
}

fun AMCFileAdapter.showHideGroupSameFile(showing: Boolean, title: String) {
    val position: Int =
        items.indexOfFirst { it is FileViewType.TitleSameFileType && it.title == title }
    if (position == -1) {
        return
    }
    val data = items.getOrNull(position) as FileViewType.TitleSameFileType
    data.showing = !showing
    val start = position + 1
    // Collapsing moves the group's items into deletedItems; expanding puts them back after the title.
    val (size, _) = if (showing) {
        val data = items.filter {
            it is FileViewType.SameFileType && it.AMCFile.name == title
        }
        items.removeAll {
            it is FileViewType.SameFileType && it.AMCFile.name == title
        }
        // Each collapse replaces whatever was already stored under this title.
        deletedItems[title] = data
        Pair(data.size, start)
    } else {
        deletedItems[title]?.let {
            items.addAll(start, it)
            deletedItems.remove(title)
            Pair(it.size, start)
        } ?: Pair(-1, -1)
    }
    if (start == -1 && size == -1) {
        return
    }

    notifyDataSetChanged()
}

fun AMCFileAdapter.activeButtonContinue(): Boolean {
    val dataTitle = items.filterIsInstance<FileViewType.TitleSameFileType>()
    val all = dataTitle.size
    val check = dataTitle.filter { it.verified }.size
    // With no title rows both counts are 0, so the result is true; with three titles and two
    // verified it is false.
    return all == check
}

fun AMCFileAdapter.getListZipFileUnSelected(): List<AMCFile> {
    val list = arrayListOf<AMCFile>()
    // Stashed rows from collapsed groups are added first and visible rows after them, so files
    // hidden by a collapse still count as unselected.
    val deletedItem = deletedItems.values.flatten()
    deletedItem.filterIsInstance<FileViewType.SameFileType>().filter { !it.AMCFile.isSelected }
        .map {
            it.AMCFile
        }.let {
            list.addAll(it)
        }
    items.filterIsInstance<FileViewType.SameFileType>().filter {
        !it.AMCFile.isSelected
    }.map {
        it.AMCFile
    }.let {
        list.addAll(it)
    }
    return list
}

fun AMCFileAdapter.showHideGroupRenameSameFile(showing: Boolean, title: String) {
    val position: Int =
        items.indexOfFirst { it is FileViewType.TitleSameFileType && it.title == title }
    if (position == -1) {
        return
    }
    val data = items.getOrNull(position) as FileViewType.TitleSameFileType
    data.showing = !showing
    val start = position + 1
    // Collapsing moves the group's items into deletedItems; expanding puts them back after the title.
    val (size, _) = if (showing) {
        val data = items.filter {
            it is FileViewType.RenameSameFileType && it.AMCFile.name == title
        }
        items.removeAll {
            it is FileViewType.RenameSameFileType && it.AMCFile.name == title
        }
        // deletedItems is keyed only by title and shared with showHideGroupSameFile, so a rename
        // group and a same-file group with the same title use one slot.
        deletedItems[title] = data
        Pair(data.size, start)
    } else {
        deletedItems[title]?.let {
            items.addAll(start, it)
            deletedItems.remove(title)
            Pair(it.size, start)
        } ?: Pair(-1, -1)
    }
    if (start == -1 && size == -1) {
        return
    }

    notifyDataSetChanged()
}
