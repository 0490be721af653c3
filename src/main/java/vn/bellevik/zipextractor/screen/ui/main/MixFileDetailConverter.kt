/*
 * Turns a list of AMCFile of a given TypeFile into FileViewType rows through mapToMixFileList. It
 * passes the output path first, then the type and the three click callbacks fixed at construction.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class MixFileDetailConverter(
    private val typeFile: TypeFile,
    private val onFileClick: Fun2Callback<AMCFile, ImageView>,
    private val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    private val onSelectAllClick: Fun3Callback<Int, String, Boolean>,
    private val newOutputPath: String = ""
) : FileConverter<List<AMCFile>> {

    override fun convert(data: List<AMCFile>): List<FileViewType> {
        return data.mapToMixFileList(
            newOutputPath, typeFile, onFileClick, onSelectClick, onSelectAllClick
        )
    }
}
