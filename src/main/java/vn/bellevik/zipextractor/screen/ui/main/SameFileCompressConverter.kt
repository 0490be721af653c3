/*
 * Turns a list of AMCFile into FileViewType rows through mapToSameFileCompress. It takes the same
 * four callbacks as RenameSameFileCompressConverter, forwarded unchanged in the same order, but
 * hands them to a different mapping function.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class SameFileCompressConverter(
    private val onFileClick: Fun2Callback<AMCFile, ImageView>,
    private val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    private val onActionExpand: Fun3Callback<Int, String, Boolean>,
    private val onDeleteAllGroupSameFile: Fun2Callback<Int, String>
) : FileConverter<List<AMCFile>> {

    override fun convert(data: List<AMCFile>): List<FileViewType> {
        return data.mapToSameFileCompress(
            onFileClick, onSelectClick, onActionExpand, onDeleteAllGroupSameFile
        )
    }
}
