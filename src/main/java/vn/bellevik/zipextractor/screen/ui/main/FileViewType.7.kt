package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.screen.ui.base.Item
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

// List item types of the main screen: the title row, the video row, the ad row shown while
// zipping, and the zip-converting row. Each type carries its own data and click callbacks.
sealed class FileViewType(val viewType: ViewType) : Item {

    /**
     * Data-class equality covers every constructor property, id and callbacks included, so two
     * rows with identical data but different ids or lambdas compare unequal.
     */
    data class TitleType(
        override val id: String = generateId(),
        val date: String,
        val size: Int,
        var allFileSelected: Boolean,
        val onSelectAllClick: Fun3Callback<Int, String, Boolean>
    ) : FileViewType(ViewType.TITLE)

    data class VideoType(
        override val id: String = generateId(),
        val AMCFile: AMCFile,
        var showItem: Boolean,
        val onFileClick: Fun2Callback<AMCFile, ImageView>,
        val onSelectClick: Fun3Callback<Int, AMCFile, Int>
    ) : FileViewType(ViewType.VIDEO)

    data class ZipConvertingAdType(
        override val id: String = generateId(),
        var show: Boolean
    ) : FileViewType(ViewType.ZIP_CONVERTING_AD)

    /**
     * progress, state and the text fields are vars that equals and hashCode include, so changing
     * one in place changes the row's hash code.
     */
    data class ZipConvertingType(
        override val id: String = generateId(),
        val amcFile: AMCFile,
        var progress: Int,
        var state:Int,
        var outputPath: String,
        var textContentCompress: String,
        var fileNameCompress: String,

        val zipActionType: ActionEvent,
        val onIconClick: Fun2Callback<String, Int>,
        val onItemClick: Fun2Callback<String, Int>,
    ) : FileViewType(ViewType.ZIP_CONVERTING)
}
