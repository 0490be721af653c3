/*
 * View holder base that stores the bound item in current and then calls an onBind hook. It also
 * observes a lifecycle, registered by BaseAdapter, so it can release ads.
 */
package vn.bellevik.zipextractor.screen.ui.base

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import vn.bellevik.zipextractor.screen.ui.main.view_holder.AdsHomeViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.AdsLargeViewHolder

@Suppress("UNCHECKED_CAST")
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView),
    DefaultLifecycleObserver {

    var current: T? = null
        private set

    fun bind(data: T?) {
        current = data
        onBind(data as T)
    }

    /**
     * BaseAdapter calls this overload, so subclasses bound by it override the positional onBind.
     */
    fun bind(data: T?, position: Int) {
        current = data
        onBind(data as T, position)
    }

    open fun onBind(data: T) {}

    open fun onBind(data: T, position: Int) {}

    open fun onRecycled() {}

    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        // Ad holders free their ads when the owning lifecycle is destroyed.
        if (this is AdsLargeViewHolder) {
            this.onDestroyAd()
        }
        if (this is AdsHomeViewHolder) {
            this.onDestroyAd()
        }
        super.onDestroy(owner)
    }
}
