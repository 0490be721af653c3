/*
 * Sets an empty click listener on a SearchView's search button.
 */
@file:JvmName("RxSearchKt")

package vn.bellevik.zipextractor.extension

import androidx.appcompat.widget.SearchView

fun SearchView.doSearch(searchText: String) {
    setOnSearchClickListener {

    }
}
