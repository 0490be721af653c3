package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.CategoryEvent
import vn.bellevik.zipextractor.domain.ScreenAds
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

/**
 * Each subclass fixes its viewType in its own constructor, so an item's view type always follows
 * from its class and callers pass only content and callbacks.
 */
sealed class FileViewType(override val viewType: ViewType) : Item {

    data class ArchivedType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        val new: Boolean,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.ARCHIVED)

    data class CategoryType(
        override val id: String = Item.generateId(),
        val onActionClick: Fun1Callback<CategoryEvent>
    ) : FileViewType(ViewType.CATEGORY)

    data class APKType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.APK)

    data class AudioType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.AUDIO)

    /**
     * The screen defaults to ARCHIVED here but to RECENT in AdsLargeType.
     */
    data class AdsType(
        override val id: String = Item.generateId(),
        val screen: ScreenAds = ScreenAds.ARCHIVED
    ) : FileViewType(ViewType.ADS)

    data class AdsLargeType(
        override val id: String = Item.generateId(),
        val screen: ScreenAds = ScreenAds.RECENT
    ) : FileViewType(ViewType.ADS_LARGE)

    /**
     * This uses ADS_LARGE, the same view type as AdsLargeType. Anything that must tell the two
     * apart has to check the class, not viewType.
     */
    data class AdsHomeType(
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.ADS_LARGE)

}
