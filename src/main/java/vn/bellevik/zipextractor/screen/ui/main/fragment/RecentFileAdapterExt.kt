/*
 * Extension functions on AMCFileAdapter that manage the recent-files list. They read and toggle
 * the selection of RecentType rows and keep the RecentHeaderType header at index 2 in step with
 * it. They also insert or remove ad rows depending on list length and pro status. Adding runs from
 * addItemWithAdsAndCheck to addItemWithAds, then to addAds or to removeAds and addEmpty. A list
 * holding only a PaddingBottomType row clears the adapter instead. Each change to items is
 * followed by a notify call so the adapter's views match the list.
 */
package vn.bellevik.zipextractor.screen.ui.main.fragment

import java.util.Collections

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.ScreenAds
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.FileViewType.AdsHomeType
import vn.bellevik.zipextractor.screen.ui.main.FileViewType.AdsLargeType
import vn.bellevik.zipextractor.screen.ui.main.FileViewType.AdsType
import vn.bellevik.zipextractor.screen.ui.main.FileViewType.EmptyType
import vn.bellevik.zipextractor.screen.ui.main.FileViewType.PaddingBottomType
import vn.bellevik.zipextractor.screen.ui.main.FileViewType.RecentHeaderType
import vn.bellevik.zipextractor.screen.ui.main.FileViewType.RecentType

fun AMCFileAdapter.getAllRecentFile(): List<AMCFile> {
    return items.filterIsInstance<RecentType>().map { it.AMCFile }
}

/**
 * Compares the count of selected recent files with the count of all recent files; with no recent
 * rows both counts are 0, so the result is true.
 */
fun AMCFileAdapter.isSelectedAllRecentFile(): Boolean {
    val allRecent = getAllRecentFile()
    return allRecent.size == allRecent.filter { it.isSelected }.size
}

/**
 * The value is inverted: passing true deselects every recent file and clears the header flag, and
 * passing false selects them all, followed by one full refresh.
 */
fun AMCFileAdapter.updateAllRecentFile(selectedAll: Boolean) {
    items.filterIsInstance<RecentType>().forEach {
        it.AMCFile.isSelected = !selectedAll
    }
    items.filterIsInstance<RecentHeaderType>().forEach {
        it.selectedAll = !selectedAll
    }
    notifyDataSetChanged()
}

/**
 * Only padding and recent rows go; the header and any ad rows stay in items.
 */
fun AMCFileAdapter.clearAllItemRecent() {
    items.removeAll { it is PaddingBottomType }
    items.removeAll { it is RecentType }
    notifyDataSetChanged()
}

fun AMCFileAdapter.clearItemsWithoutAds(existAdsItem: Boolean) {
    if (existAdsItem && appPreference.isPro().not()) {
        // Non-pro users keep only AdsType rows, so a loaded ad survives the clear; otherwise
        // clearItems empties everything.
        items.removeAll { it !is AdsType }
        notifyDataSetChanged()
    } else {
        clearItems()
    }
}

fun AMCFileAdapter.addItemWithAdsAndCheck(screenAds: ScreenAds, list: List<FileViewType>, largeAds: Boolean = false) {
    // A lone padding row means there is no content, so the list is cleared rather than showing
    // only bottom padding.
    if (list.size == 1 && list.first() is PaddingBottomType) {
        clearItems()
        return
    }

    if (appPreference.isPro()) {
        addItems(list)
    } else {
        addItemWithAds(screenAds, list, largeAds)
    }
}

fun AMCFileAdapter.addItemWithoutAds(list: List<FileViewType>) {
    if (list.size == 1 && list.first() is PaddingBottomType) {
        clearItems()
        return
    }

    addItems(list)
}

fun AMCFileAdapter.addItemWithAds(screenAds: ScreenAds, list: List<FileViewType>, largeAds: Boolean) {
    items.addAll(list)

    if (existAdsItem()) {
        // An ad is already present: a short list (at most SIZE_SHOW_AD_IN_LIST) drops it, and a
        // longer one reshuffles the rows around a temporary placeholder.
        if (list.size <= Constants.SIZE_SHOW_AD_IN_LIST) {
            removeAds(screenAds)
        } else {
            val pos = addEmpty(screenAds)
            // Trace with [A,B,C,D] and pos 2: the insert gives [A,B,E,C,D], the swap gives
            // [E,B,A,C,D], and removing E leaves [B,A,C,D].
            Collections.swap(items, 0, pos)
            items.removeAll { it is EmptyType }
            notifyDataSetChanged()
        }
    } else {
        // The new rows occupy the last list.size indices; the ad is inserted afterwards at the
        // index that addAds returns.
        notifyItemRangeInserted(items.size - list.size, list.size)
        if (list.size > Constants.SIZE_SHOW_AD_IN_LIST) notifyItemInserted(addAds(screenAds, largeAds))
    }
}

fun AMCFileAdapter.addAds(screenAds: ScreenAds, largeAds: Boolean): Int {
    // Clamped to items.size so the insert cannot go past the end; for example, posAds 3 with 2
    // items inserts at index 2.
    val posAds = if (items.size > screenAds.posAds) screenAds.posAds else items.size
    if (largeAds) {
        // Large ads on RECENT use AdsHomeType; other screens get AdsLargeType tagged with the
        // screen.
        if (screenAds == ScreenAds.RECENT)
            items.add(posAds, AdsHomeType())
        else
            items.add(posAds, AdsLargeType(screen = screenAds))
    } else {
        items.add(posAds, AdsType(screen = screenAds))
    }
    return posAds
}

fun AMCFileAdapter.removeAds(screenAds: ScreenAds) {
    // At most one AdsLargeType row and one AdsType row are removed, the first of each found.
    val indexLargeAds = items.indexOfFirst { it is AdsLargeType }
    val indexAds = items.indexOfFirst { it is AdsType }

    if (indexLargeAds != -1) {
        items.removeAt(indexLargeAds)
        notifyItemRemoved(indexLargeAds)
    }

    if (indexAds != -1) {
        items.removeAt(indexAds)
        notifyItemRemoved(indexAds)
    }
}

fun AMCFileAdapter.addEmpty(screenAds: ScreenAds): Int {
    // Past posAds the slot shifts by one for RECENT and ARCHIVED; for example, posAds 2 on RECENT
    // with 10 items gives 3. Shorter lists use the last index.
    val pos = if (items.size > screenAds.posAds) screenAds.posAds.plus(if (screenAds == ScreenAds.RECENT || screenAds == ScreenAds.ARCHIVED) 1 else 0) else items.size - 1
    items.add(pos, EmptyType())
    return pos
}

fun AMCFileAdapter.updateSelectedAllHeader(selectedAll: Boolean) {
    (items.getOrNull(2) as? RecentHeaderType)?.run {
        this.selectedAll = selectedAll
        notifyItemChanged(2)
    }
}

fun AMCFileAdapter.updateRecentHeader(size: Int, recentTimeType: RecentTimeType, selectedAll: Boolean) {
    (items.getOrNull(2) as? RecentHeaderType)?.run {
        this.size = size
        currentRecentTimeType = recentTimeType
        this.selectedAll = selectedAll
        notifyItemChanged(2)
    }
}
