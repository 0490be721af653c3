/*
 * Maps a folder's AMCFile list to FileViewType rows through mapToFileStorage, forwarding the
 * current folder path, an output path and the click and select callbacks.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class StorageFileConverter(
    private val currentPath: String = Constants.INTERNAL_STORAGE_PATH,
    private val onFileClick: Fun2Callback<AMCFile, ImageView>,
    private val onSelectClick: Fun3Callback<Int, AMCFile, Int>,
    private val newOutputPath: String = ""
) : FileConverter<List<AMCFile>> {

    override fun convert(data: List<AMCFile>): List<FileViewType> {
        // newOutputPath is declared last in the constructor but passed first here, so this
        // positional order must match mapToFileStorage.
        return data.mapToFileStorage(
            newOutputPath,
            currentPath,
            onFileClick,
            onSelectClick
        )
    }
}
