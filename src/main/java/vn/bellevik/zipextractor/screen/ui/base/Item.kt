/*
 * Adapter item with an id and a view type; generateId returns a random UUID string.
 */
package vn.bellevik.zipextractor.screen.ui.base

import java.util.UUID

interface Item {

    val id: String

    val viewType: BaseViewType

    companion object {
        fun generateId(): String = UUID.randomUUID().toString()
    }

}
