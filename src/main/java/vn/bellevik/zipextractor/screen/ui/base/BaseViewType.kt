/*
 * Links a view-type int to its layout and its holder factory.
 */
package vn.bellevik.zipextractor.screen.ui.base

import android.view.View

interface BaseViewType {
    val type: Int
    val layoutRes: Int
    val viewHolderFactory: (itemView: View) -> BaseViewHolder<*>
}
