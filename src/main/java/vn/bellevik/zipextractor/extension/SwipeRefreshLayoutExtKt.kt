/*
 * Styles a SwipeRefreshLayout, forwards pulls to a callback, and lets callers stop the spinner.
 */
@file:JvmName("SwipeRefreshLayoutExtKt")

package vn.bellevik.zipextractor.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.bellevik.zipextractor.R

fun SwipeRefreshLayout.setupDefault(onRefresh: () -> Unit) {
    setColorSchemeResources(R.color.purple_200)
    setOnRefreshListener {
        onRefresh()
    }
    val circleDiameter = resources.getDimensionPixelSize(R.dimen.swipe_refresh_offset)
    // The spinner starts one dimension's height above the top and comes to rest that far below it.
    setProgressViewOffset(false, -circleDiameter, circleDiameter)
}

fun SwipeRefreshLayout.hide() {
    this.isRefreshing = false
}
