/*
 * Maps AMCFile entries chosen for zipping into FileViewType rows via mapToZipFileSelected.
 * Item-click and remove callbacks get the position and the file, while the icon callback receives
 * an ExtractFilesWorker.ZipOutputData.
 */
package vn.bellevik.zipextractor.screen.ui.main

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.service.ExtractFilesWorker
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback

class ZipFileSelectedDetailConverter(
    private val onItemClick: Fun2Callback<Int, AMCFile>,
    private val onRemoveFile: Fun2Callback<Int, AMCFile>,
    private val onIconClick: Fun1Callback<ExtractFilesWorker.ZipOutputData>
) : FileConverter<List<AMCFile>> {
    override fun convert(data: List<AMCFile>): List<FileViewType> {

        return data.mapToZipFileSelected(
            onItemClick, onRemoveFile, onIconClick
        )
    }
}
