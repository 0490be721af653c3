/*
 * Turns a list of AMCFile into FileViewType rows through mapToFileSelected. The only handler
 * passed along is the remove callback given at construction.
 */
package vn.bellevik.zipextractor.screen.ui.main

import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class FileSelectedDetailConverter(
    private val onRemoveFile: Fun3Callback<Int, AMCFile, Int>
) : FileConverter<List<AMCFile>> {

    override fun convert(data: List<AMCFile>): List<FileViewType> {
        return data.mapToFileSelected(onRemoveFile)
    }
}
