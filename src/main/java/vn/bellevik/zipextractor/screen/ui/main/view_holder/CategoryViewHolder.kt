/*
 * Fills a fixed panel of eight category tiles: images, video, documents, music, APKs, archives,
 * downloads and extracted. Each tile gets an icon, a label, a hidden ad badge and a click that
 * sends its CategoryEvent through the item's single onActionClick callback. Nothing comes from the
 * item except that callback, so every bind writes the same icons and labels and only replaces the
 * click handlers.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemCategoryBinding
import vn.bellevik.zipextractor.domain.CategoryEvent
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class CategoryViewHolder(itemView: View) : BaseViewHolder<FileViewType.CategoryType>(itemView) {
    private val binding: ItemCategoryBinding by lazy { ItemCategoryBinding.bind(itemView) }

    override fun onBind(data: FileViewType.CategoryType, position: Int) {
        super.onBind(data, position)
        data.let { e ->
            val context = itemView.context
            // This is read once and captured by all eight click lambdas, so every tile reports to
            // the same handler until the next bind replaces them.
            val onActionClick = e.onActionClick

            binding.llImages.imgIconFile.setImageResource(R.drawable.icon_images)
            binding.llImages.tvNameFile.text = context.getString(R.string.text_images)
            // Every tile uses the same included layout, and its ad badge is hidden on each one.
            binding.llImages.iconAds.visibility = View.GONE

            binding.llImages.root.click {
                onActionClick.invoke(CategoryEvent.IMAGE)
            }

            binding.llVideos.imgIconFile.setImageResource(R.drawable.icon_video)
            binding.llVideos.tvNameFile.text = context.getString(R.string.text_video)
            binding.llVideos.iconAds.visibility = View.GONE

            binding.llVideos.root.click {
                onActionClick.invoke(CategoryEvent.VIDEO)
            }

            binding.llDocument.imgIconFile.setImageResource(R.drawable.icon_documents)
            binding.llDocument.tvNameFile.text = context.getString(R.string.text_docs)
            binding.llDocument.iconAds.visibility = View.GONE

            binding.llDocument.root.click {
                onActionClick.invoke(CategoryEvent.DOCUMENT)
            }

            // The tile bound as llVoice shows the music label and sends AUDIO.
            binding.llVoice.imgIconFile.setImageResource(R.drawable.icon_musics)
            binding.llVoice.tvNameFile.text = context.getString(R.string.text_musics)
            binding.llVoice.iconAds.visibility = View.GONE


            binding.llVoice.root.click {
                onActionClick.invoke(CategoryEvent.AUDIO)
            }

            // The APK tile follows the same pattern as the others: icon, label, hidden badge, then
            // its own event.
            binding.llApks.imgIconFile.setImageResource(R.drawable.icon_apk)
            binding.llApks.tvNameFile.text = context.getString(R.string.text_apks)
            binding.llApks.iconAds.visibility = View.GONE


            binding.llApks.root.click {
                onActionClick.invoke(CategoryEvent.APK)
            }
            // The archives tile sends ARCHIVED, the same category the archived-file rows report
            // for selection.
            binding.llArchived.imgIconFile.setImageResource(R.drawable.icon_zip)
            binding.llArchived.tvNameFile.text = context.getString(R.string.text_archives)
            binding.llArchived.iconAds.visibility = View.GONE
            binding.llArchived.root.click {
                onActionClick.invoke(CategoryEvent.ARCHIVED)
            }

            // The downloads tile sends DOWNLOAD.
            binding.llDownLoad.imgIconFile.setImageResource(R.drawable.icon_download)
            binding.llDownLoad.tvNameFile.text = context.getString(R.string.text_downloads)
            binding.llDownLoad.iconAds.visibility = View.GONE
            binding.llDownLoad.root.click {
                onActionClick.invoke(CategoryEvent.DOWNLOAD)
            }

            // The extracted tile is the last of the eight.
            binding.llExtracted.imgIconFile.setImageResource(R.drawable.icon_extracted)
            binding.llExtracted.tvNameFile.text = context.getString(R.string.text_extracted)
            binding.llExtracted.iconAds.visibility = View.GONE
            binding.llExtracted.root.click {
                onActionClick.invoke(CategoryEvent.EXTRACTED)
            }
        }
    }
}
