/*
 * Shows a breadcrumb trail of folders, one row per level of the current path, starting from a root
 * entry labelled "Internal storage". addPath rebuilds the whole trail from an absolute path, and
 * onBackPressed drops the deepest entry and reports the new current path through a callback. Both
 * change the list in place and then refresh every row, and row clicks go to onItemClick with the
 * item and its position.
 */
package vn.bellevik.zipextractor.screen.ui.internal_storage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemStoragePathBinding
import vn.bellevik.zipextractor.domain.StoragePath
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.showDrawableStoragePath
import vn.bellevik.zipextractor.extension.storageExt.isRootPath
import vn.bellevik.zipextractor.screen.Constants

/**
 * The adapter changes this list in place, so a list passed in here is modified by addPath and
 * onBackPressed.
 */
class StoragePathAdapter(private var items: MutableList<StoragePath> = ArrayList()) :
    RecyclerView.Adapter<StoragePathAdapter.ViewHolder>() {

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        companion object {
            /**
             * attachToRoot is false because the RecyclerView attaches the row itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val binding: ItemStoragePathBinding = ItemStoragePathBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding.root)
            }
        }

        /**
         * Binds to the view already inflated in create, so no second inflation happens.
         */
        private val binding: ItemStoragePathBinding = ItemStoragePathBinding.bind(containerView)

        fun bind(pathStorage: StoragePath) {
            binding.tvPathName.showDrawableStoragePath(pathStorage.showIconNext, pathStorage.icon)

            // The root entry shows only its drawable and an empty label, while other entries show
            // their trimmed folder name.
            binding.tvPathName.text = if (pathStorage.name == "Internal storage") {
                ""
            } else {
                pathStorage.name.trim()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    // on back press
    fun onBackPressed(action: (String) -> Unit): Boolean {
        // The last entry is the folder currently shown. On an empty list this is null and the root
        // check gets a null path.
        val currentPathStorage: StoragePath? = items.lastOrNull()

        // Are we at the root?
        if (currentPathStorage?.path.isRootPath()) {
            action(Constants.INTERNAL_STORAGE_PATH)
            return false
        } else {
            items.removeLastOrNull()
            // If popping empties the list, the root path is reported instead.
            action(items.lastOrNull()?.path ?: Constants.INTERNAL_STORAGE_PATH)
            notifyDataSetChanged()
            return true
        }
    }

    fun addPath(path: String) {
        var newPath = path
        if (newPath.isRootPath()) {
            items.clear()
            items.add(
                StoragePath(
                    icon = R.drawable.icon_internal_storage,
                    name = "Internal storage",
                    path = newPath,
                    showIconNext = true
                )
            )
        } else {
            // Example: for path INTERNAL_STORAGE_PATH + "/Download/zip", stripping leaves
            // "/Download/zip". Splitting and dropping empty parts gives "Download" then "zip",
            // with paths prefix+"/Download" and prefix+"/Download/zip". Without the prefix, the
            // whole path's segments are appended to the prefix.
            newPath = newPath.removePrefix(Constants.INTERNAL_STORAGE_PATH)
            items.clear()
            items.add(
                0, StoragePath(
                    icon = R.drawable.icon_internal_storage,
                    name = "Internal storage",
                    path = Constants.INTERNAL_STORAGE_PATH,
                    showIconNext = true
                )
            )
            var itemPath = Constants.INTERNAL_STORAGE_PATH
            newPath.split("/").filter { it.isNotEmpty() }.forEach {
                itemPath += "/$it"
                items.add(StoragePath(icon = 0, name = it, path = itemPath, showIconNext = true))
            }
            // The root entry was just added, so the list is never empty here. Only the deepest
            // entry loses its trailing next-icon.
            val currentPathStorage: StoragePath = items.lastOrNull() ?: return
            currentPathStorage.showIconNext = false
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val item = items.getOrNull(pos) ?: return
        holder.bind(item)
        // The click captures pos from bind time. This stays correct because every change refreshes
        // all rows.
        holder.itemView.click {
            onItemClick?.invoke(item, pos)
        }
    }

    override fun getItemCount(): Int = items.size


    var onItemClick: ((StoragePath, Int) -> Unit)? = null
}
