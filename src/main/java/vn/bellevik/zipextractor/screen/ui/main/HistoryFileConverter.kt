/*
 * Turns a list of AMCFile into FileViewType rows through mapToFileHistory. It passes on the
 * file-click and select callbacks stored at construction, so one instance always reports to the
 * same pair of handlers.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class HistoryFileConverter(
    private val onFileClick: Fun2Callback<AMCFile, ImageView>,
    private val onSelectClick: Fun3Callback<Int, AMCFile, Int>
) : FileConverter<List<AMCFile>> {

    override fun convert(data: List<AMCFile>): List<FileViewType> {
        return data.mapToFileHistory(onFileClick, onSelectClick)
    }
}
