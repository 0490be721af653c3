/*
 * Base RecyclerView adapter that holds its own item list. Each item's viewType.type is the
 * view-type int, and toViewType turns it back into the layout and holder factory used to create
 * holders.
 */
package vn.bellevik.zipextractor.screen.ui.base

import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.data.helper.AppPreference

@Suppress("UNCHECKED_CAST", "LeakingThis")
abstract class BaseAdapter<T : Item> : RecyclerView.Adapter<BaseViewHolder<*>>(), KoinComponent {

    private val itemList: MutableList<T> = arrayListOf()

    val appPreference: AppPreference by inject()
    /**
     * Returns the backing list itself, so edits made through it send no adapter notifications.
     */
    val items: MutableList<T> get() = itemList

    abstract fun toViewType(viewType: Int): BaseViewType

    fun clearItems() {
        // Size is read before clearing: clearing 5 items reports the range 0..5.
        val count = itemList.size
        itemList.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun addItems(list: List<T>) {
        itemList.addAll(list)
        // Start is the old size: 3 items plus 2 more inserts at 3, count 2.
        notifyItemRangeInserted(itemList.size - list.size, list.size)
    }

    fun addAllItems(list: List<T>) {
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = itemList[position]

    fun getItemOrNull(position: Int) = itemList.getOrNull(position)

    final override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) =
        (holder as BaseViewHolder<T>).bind(itemList[position], position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val type = toViewType(viewType)
        val view = parent.inflate(type.layoutRes)
        val holder = type.viewHolderFactory(view)
        // Lets the holder's onDestroy run when the view tree's lifecycle ends; if no owner is
        // found, no observer is added.
        parent.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(holder)
        return holder
    }


    final override fun getItemViewType(position: Int) = itemList[position].viewType.type

    fun getItemViewTypeOrNull(position: Int) = itemList.getOrNull(position)?.viewType?.type

    final override fun getItemCount() = itemList.size

    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        // Gives each holder its onRecycled hook.
        super.onViewRecycled(holder)
        (holder as BaseViewHolder<T>).onRecycled()
    }

}
