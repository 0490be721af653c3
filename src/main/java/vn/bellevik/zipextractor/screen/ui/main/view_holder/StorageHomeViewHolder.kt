/*
 * Shows device storage usage on the home list: the percentage from getPercentStore fills both a
 * text label and a progress bar, and the space summary comes from getInfoStorage. Tapping the
 * internal-storage button calls the item's onActionClick.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemStorageHomeBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.getInfoStorage
import vn.bellevik.zipextractor.extension.getPercentStore
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class StorageHomeViewHolder(itemView: View) :
    BaseViewHolder<FileViewType.StorageType>(itemView) {

    private val binding by lazy { ItemStorageHomeBinding.bind(itemView) }

    override fun onBind(data: FileViewType.StorageType, position: Int) {
        super.onBind(data, position)
        val percent = getPercentStore()
        binding.textPercent.text = "$percent%"

        // A max of 100 lets the raw percent map straight onto the bar, so 37 fills 37 percent of
        // it.
        binding.iconStorage.max = 100

        binding.iconStorage.progress = percent
        binding.spaceStorage.text = getInfoStorage()
        binding.btnInternalStorage.click {
            data.onActionClick.invoke()
        }
    }
}
