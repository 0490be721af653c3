/*
 * Shows the storage-permission prompt row, with a banner ad requested once when the holder is
 * created. Each bind uses isAndroidR() to choose which permission block is visible, and every
 * button tap goes to data.onSelectClick.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import androidx.core.view.isVisible
import vn.bellevik.zipextractor.databinding.LayoutItemPermissionBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.isAndroidR
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class PermissionViewHolder(itemView: View) : BaseViewHolder<FileViewType.PermissionType>(itemView) {

    private val binding: LayoutItemPermissionBinding by lazy { LayoutItemPermissionBinding.bind(itemView) }

    init {
        // The ad is requested in init rather than in onBind, so a recycled holder keeps its ad
        // instead of asking again on every rebind.
        binding.myAdView.showAd(
            "ca-app-pub-0000000000000000/0000000000",
            CacheAd.SCREEN.HOME
        )
    }

    override fun onBind(data: FileViewType.PermissionType, position: Int) {
        super.onBind(data, position)
        val isAndroid11Plus = isAndroidR()

        // Show/hide tương ứng
        binding.itemPermission.llAndroid13.isVisible = isAndroid11Plus
        // The below-11 block is the in-list variant; the dialog variant stays hidden in this row
        // whatever the API level.
        binding.itemPermission.llAndroidBelow11InRecycler.isVisible = !isAndroid11Plus
        binding.itemPermission.llAndroidBelow13InDialog.isVisible = false


        // All four buttons trigger the same request.
        binding.itemPermission.btnRequestPermission.click {
            data.onSelectClick()
        }
        binding.itemPermission.btnSwitch.click {
            data.onSelectClick()
        }
        binding.itemPermission.btnSwitch2.click {
            data.onSelectClick()
        }
        binding.itemPermission.btnSwitch3.click {
            data.onSelectClick()
        }
    }
}
