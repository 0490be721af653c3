/*
 * Shows one language choice: flag icon and name from data.languageData, a check icon mirroring
 * data.isSelected, and taps reported through data.onLanguageClick.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemLanguageBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class LanguageViewHolder(itemView: View) : BaseViewHolder<FileViewType.LanguageType>(itemView) {

    private val binding: ItemLanguageBinding by lazy { ItemLanguageBinding.bind(itemView) }

    override fun onBind(data: FileViewType.LanguageType, position: Int) {
        super.onBind(data, position)
        val language = data.languageData

        binding.iconCheck.isSelected = data.isSelected
        binding.iconFlag.setImageResource(language.icon)
        binding.nameFlag.setText(language.text)
        // The row and the check icon call the same callback, and neither flips isSelected here, so
        // the check changes only when the row is bound again with new data.
        binding.root.click { data.onLanguageClick(language) }
        binding.iconCheck.click { data.onLanguageClick(language) }
    }
}
