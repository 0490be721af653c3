/*
 * Adapts AMCFile lists for the internal storage activity by delegating to mapToFileStorageActivity
 * with a scroll target, storage type, current folder and two callbacks. The select callback takes
 * AMCFile first (AMCFile, Int, Int), whereas the other converters in this package put Int first.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.widget.ImageView
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageActivity
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

/**
 * currentPath has a default but sits before the callbacks, which have none, so a caller must pass
 * the callbacks by name to use that default.
 */
class StorageFileActivityConverter(
    private val scrollToPath: String,
    private val internalStorageType: InternalStorageActivity.InternalStorageType,
    private val currentPath: String = Constants.INTERNAL_STORAGE_PATH,
    private val onFileClick: Fun2Callback<AMCFile, ImageView>,
    private val onSelectClick: Fun3Callback<AMCFile, Int, Int>
) : FileConverter<List<AMCFile>> {
    override fun convert(data: List<AMCFile>): List<FileViewType> {
        // Arguments are passed positionally, so they must stay in this exact order to match the
        // extension's parameters.
        return data.mapToFileStorageActivity(
            scrollToPath,
            internalStorageType,
            currentPath,
            onFileClick,
            onSelectClick
        )
    }

}
