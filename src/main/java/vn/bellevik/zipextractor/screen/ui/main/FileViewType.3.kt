package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.LanguageData
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback

/**
 * Each subclass fixes its ViewType here, so the row kind follows from the class alone. Every id
 * defaults to Item.generateId(), and data-class equality includes id and callbacks.
 */
sealed class FileViewType(val type: ViewType) : Item {
    data class PermissionType(
        override val id: String = Item.generateId(),
        val onSelectClick: VoidCallback
    ) : FileViewType(ViewType.PERMISSION)

    data class PreviewStorageFileType(
        override val id: String = Item.generateId(),
        val zipFile: AMCFile
    ) : FileViewType(ViewType.PREVIEW_STORAGE_FILE)

    /**
     * showItem is a var inside a data class, so changing it changes equals and hashCode.
     */
    data class ImageType(
        override val id: String = Item.generateId(),
        val AMCFile: AMCFile,
        var showItem: Boolean,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.IMAGE)

    data class PaddingType(
        override val id: String = Item.generateId()
    ) : FileViewType(ViewType.PADDING)

    data class PaddingBottomType(
        override val id: String = Item.generateId(),
        val resColor: Int
    ) : FileViewType(ViewType.PADDING_BOTTOM)

    /**
     * isSelected is mutable and takes part in equality.
     */
    data class LanguageType(
        override val id: String = Item.generateId(),
        var isSelected: Boolean,
        val languageData: LanguageData,
        val onLanguageClick: Fun1Callback<LanguageData>
    ) : FileViewType(ViewType.LANGUAGE)
}
