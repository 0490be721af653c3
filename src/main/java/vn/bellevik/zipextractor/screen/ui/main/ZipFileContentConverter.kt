/*
 * Converts entries read from an archive, as ArchiveItemsList.ArchiveItem, into FileViewType rows
 * via mapToZipFileContent. Besides the click and select callbacks, it forwards a callback that
 * receives a String when an entry inside the zip is to be deleted.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.dalberen.extract.data.ArchiveItemsList

class ZipFileContentConverter(
    private val onFileClick: Fun2Callback<ArchiveItemsList.ArchiveItem, ImageView>,
    private val onSelectClick: Fun3Callback<Int, ArchiveItemsList.ArchiveItem, Int>,
    private val onDeleteFileInZip: Fun1Callback<String>
) : FileConverter<List<ArchiveItemsList.ArchiveItem>> {

    override fun convert(data: List<ArchiveItemsList.ArchiveItem>): List<FileViewType> {
        return data.mapToZipFileContent(onFileClick, onSelectClick, onDeleteFileInZip)
    }
}
