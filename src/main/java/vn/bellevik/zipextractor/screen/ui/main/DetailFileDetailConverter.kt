/*
 * Turns a list of AMCFile into FileViewType rows by handing it to mapToDetailFile, along with the
 * file-click and rename-click callbacks fixed at construction, so every row from one instance
 * reports to the same handlers.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class DetailFileDetailConverter(
    private val onFileClick: Fun2Callback<AMCFile, ImageView>,
    private val onRenameClick: Fun3Callback<Int, AMCFile, Int>
) : FileConverter<List<AMCFile>> {

    override fun convert(data: List<AMCFile>): List<FileViewType> {
        return data.mapToDetailFile(onFileClick, onRenameClick)
    }
}
