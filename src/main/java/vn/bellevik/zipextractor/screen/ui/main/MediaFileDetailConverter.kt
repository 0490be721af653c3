/*
 * Turns a list of media AMCFile into FileViewType rows in one of two layouts. The isFromListTab
 * flag fixed at construction chooses between them. The list-tab layout goes through
 * mapToMediaList. Otherwise mapToMediaGroup gets the showing flag and the expand callback as well.
 * Since the flags are stored at construction, a different layout needs a new instance.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun4Callback

class MediaFileDetailConverter(
    private val typeFile: TypeFile,
    private val showing: Boolean,
    private val isFromListTab: Boolean,
    private val onFileClick: Fun2Callback<AMCFile, ImageView>,
    private val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    private val onSelectAllClick: Fun4Callback<Int, String, Boolean, Boolean>,
    private val onActionExpand: Fun3Callback<Int, String, Boolean>
) : FileConverter<List<AMCFile>> {

    override fun convert(data: List<AMCFile>): List<FileViewType> {
        // True picks the flat list mapping, false the grouped mapping with expand support.
        return if (isFromListTab) data.mapToMediaList(
            typeFile,
            onFileClick,
            onSelectClick,
            Fun3Callback { position, date, showing -> onSelectAllClick.invoke(position, date, showing, false) }
        )
        else data.mapToMediaGroup(
            typeFile,
            showing,
            onFileClick,
            onSelectClick,
            onSelectAllClick,
            onActionExpand
        )
    }
}
