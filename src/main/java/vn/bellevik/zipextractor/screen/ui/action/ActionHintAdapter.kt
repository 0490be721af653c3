/*
 * Shows a list of action hints in a RecyclerView and reports taps, with the row's position, to
 * onItemClick. After updateItem at most one hint is selected. The adapter owns its list: addItems
 * replaces the contents and redraws every row, and getCurrentHintName reads the name of the first
 * selected hint.
 */
package vn.bellevik.zipextractor.screen.ui.action

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import vn.bellevik.zipextractor.databinding.ItemHintActionBinding
import vn.bellevik.zipextractor.domain.ItemHintAction
import vn.bellevik.zipextractor.extension.click

class ActionHintAdapter(
    private val items: MutableList<ItemHintAction> = mutableListOf()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((position: Int, ItemHintAction) -> Unit)? = null

    private class HintViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        companion object {
            fun create(parent: ViewGroup): HintViewHolder {
                val binding = ItemHintActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HintViewHolder(binding.root)
            }
        }

        /**
         * The same binding class is bound to the already inflated root so bind can reach the row's
         * views.
         */
        private val binding = ItemHintActionBinding.bind(containerView)

        fun bind(item: ItemHintAction) {
            with(binding) {
                tvHintExtractName.text = item.name
                root.isSelected = item.isSelected
                tvHintExtractName.isSelected = item.isSelected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HintViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HintViewHolder) {
            val item = items[position]
            holder.bind(item)
            holder.itemView.click {
                onItemClick?.invoke(position, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(list: MutableList<ItemHintAction>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clears every hint, then flips the given item relative to its earlier state. A selected item
     * ends with nothing selected; an unselected one becomes the only selection. The item must be
     * the same object held in the list for its row to change.
     */
    fun updateItem(item: ItemHintAction) {
        val selected = item.isSelected
        items.forEach { it.isSelected = false }
        item.isSelected = !selected
        notifyDataSetChanged()
    }

    fun clearAllState() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun getCurrentHintName(): String {
        // Returns an empty string when no hint is selected.
        return items.find { it.isSelected }?.name.orEmpty()
    }
}
