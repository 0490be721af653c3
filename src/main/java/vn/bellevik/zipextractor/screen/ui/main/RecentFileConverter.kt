/*
 * Builds the recent-files screen rows by forwarding a list of AMCFile to mapToRecentList. With it
 * go four settings (permission state, select-all, full-screen mode, time range) and eight
 * navigation or click callbacks. All twelve constructor values go through unchanged and in
 * declaration order. A change to permission, selection or time range therefore needs a new
 * instance.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.CategoryEvent
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback

class RecentFileConverter(
    private val isPermissionOK: Boolean,
    private val selectedAll: Boolean,
    private val isAllRecentScreen: Boolean,
    private val recentTimeType: RecentTimeType,
    private val openStorageScreen: VoidCallback,
    private val openHistoryScreen: VoidCallback,
    private val onActionCategoryClick: Fun1Callback<CategoryEvent>,
    private val onActionRecentTypeClick: Fun2Callback<RecentTimeType, Boolean>,
    private val onFileClick: Fun2Callback<AMCFile, ImageView>,
    private val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    private val showAllClick: VoidCallback,
    private val onPermissionClick: VoidCallback
) : FileConverter<List<AMCFile>> {

    /**
     * The argument order here must match mapToRecentList's parameter order. Several arguments
     * share the VoidCallback type, so a swap would still compile but would wire the wrong action.
     */
    override fun convert(data: List<AMCFile>): List<FileViewType> {
        return data.mapToRecentList(
            isPermissionOK,
            selectedAll,
            isAllRecentScreen,
            recentTimeType,
            openStorageScreen,
            openHistoryScreen,
            onActionCategoryClick,
            onActionRecentTypeClick,
            onFileClick,
            onSelectClick,
            showAllClick,
            onPermissionClick
        )
    }
}
